/*
 * Load-more handler for ApprovalAllFragment. It advances the fragment's page by one before calling
 * loadData, so each trigger moves one page further, for example from 2 to 3.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ApprovalAllLoadMoreListener implements OnLoadMoreListener {
    public final ApprovalAllFragment fragment;

    public ApprovalAllLoadMoreListener(ApprovalAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ApprovalAllFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadData();
    }
}
