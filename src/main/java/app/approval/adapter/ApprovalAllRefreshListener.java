/*
 * Pull-to-refresh handler for ApprovalAllFragment. It sets the fragment's page field back to 1
 * before calling loadData, so that call already sees page 1.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;

import refresh.RefreshListener;

public final class ApprovalAllRefreshListener implements RefreshListener {
    public final ApprovalAllFragment fragment;

    public ApprovalAllRefreshListener(ApprovalAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ApprovalAllFragment fragment = this.fragment;
        fragment.page = 1;
        fragment.loadData();
    }
}
