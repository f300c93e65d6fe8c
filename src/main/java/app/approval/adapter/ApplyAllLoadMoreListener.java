/*
 * Load-more handler for ApplyAllFragment. It advances the fragment's page by one before calling
 * loadData, so each trigger moves one page further, for example from 1 to 2.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.ApplyAllFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ApplyAllLoadMoreListener implements OnLoadMoreListener {
    public final ApplyAllFragment fragment;

    public ApplyAllLoadMoreListener(ApplyAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ApplyAllFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadData();
    }
}
