/*
 * Pull-to-refresh of OperateFragment: back to page 1, then loadData.
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.accounting.fragment.OperateFragment;

/**
 * Paired with OperateLoadMoreListener over OperateFragment's page counter.
 */
public final class OperateRefreshListener implements OnRefreshListener {
    public final OperateFragment fragment;

    public OperateRefreshListener(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 before loadData, whatever page load-more reached, for example from 3.
        fragment.page = 1;
        fragment.loadData();
    }
}
