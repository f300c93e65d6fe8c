/*
 * Load-more handler for ApplyAllFragment. It advances the fragment's page by one before calling
 * loadData, so each trigger moves one page further, for example from 1 to 2.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApplyAllFragment;

import refresh.LoadMoreListener;

public final class ApplyAllLoadMoreListener implements LoadMoreListener {
    public final ApplyAllFragment fragment;

    public ApplyAllLoadMoreListener(ApplyAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        ApplyAllFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadData();
    }
}
