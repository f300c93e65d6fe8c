/*
 * Load-more handler for DiscussFragment: it bumps the fragment's shared page counter before
 * calling loadDiscuss, so the request fetches the following page.
 */
package com.tordavo.dhome.oa.project.fragment;

import refresh.RefreshListener;

public final class DiscussLoadMoreListener implements RefreshListener {

    public final DiscussFragment fragment;

    public DiscussLoadMoreListener(DiscussFragment f) {
        fragment = f;
    }

    @Override
    public final void onLoadMore() {
        int last = fragment.lv.getSelectedItemPosition();
        fragment.page++;
        fragment.loadDiscuss();
    }
}
