/*
 * Pull-down handler for DiscussFragment: it bumps the fragment's shared page counter before
 * calling loadMessages, so the request fetches the following (older) page.
 */
package com.tordavo.dhome.oa.project.fragment;

import refresh.RefreshListener;

public final class DiscussLoadMoreListener implements RefreshListener {

    public final DiscussFragment fragment;

    public DiscussLoadMoreListener(DiscussFragment f) {
        fragment = f;
    }

    @Override
    public final void onRefresh() {
        int last = fragment.lv.getSelectedItemPosition();
        fragment.pageNum++;
        fragment.loadMessages();
    }
}
