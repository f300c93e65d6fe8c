/*
 * Pull-to-refresh handler for ApprovalAllFragment. It sets the fragment's page field back to 1
 * before calling loadData, so that call already sees page 1.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ApprovalAllRefreshListener implements OnRefreshListener {
    public final ApprovalAllFragment fragment;

    public ApprovalAllRefreshListener(ApprovalAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ApprovalAllFragment fragment = this.fragment;
        fragment.page = 1;
        fragment.loadData();
    }
}
