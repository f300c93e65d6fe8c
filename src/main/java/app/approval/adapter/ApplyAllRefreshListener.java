/*
 * Pull-to-refresh handler for ApplyAllFragment. It sets the fragment's page field back to 1 and
 * only then calls loadData, so that call already sees page 1.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApplyAllFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ApplyAllRefreshListener implements OnRefreshListener {
    public final ApplyAllFragment fragment;

    public ApplyAllRefreshListener(ApplyAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ApplyAllFragment fragment = this.fragment;
        fragment.page = 1;
        fragment.loadData();
    }
}
