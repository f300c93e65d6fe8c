/*
 * Load-more handler for ApprovalAllFragment. It advances the fragment's page by one before calling
 * loadData, so each trigger moves one page further, for example from 2 to 3.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;

import refresh.LoadMoreListener;

public final class ApprovalAllLoadMoreListener implements LoadMoreListener {
    public final ApprovalAllFragment fragment;

    public ApprovalAllLoadMoreListener(ApprovalAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        ApprovalAllFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadData();
    }
}
