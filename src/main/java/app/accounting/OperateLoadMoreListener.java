/*
 * Load-more of OperateFragment: the next page, then loadData (appended by onSuccessful).
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.accounting.fragment.OperateFragment;

/**
 * Works on OperateFragment's page field, which OperateRefreshListener resets to 1.
 */
public final class OperateLoadMoreListener implements OnLoadMoreListener {
    public final OperateFragment fragment;

    public OperateLoadMoreListener(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before loadData so that the next page is requested. For example, page 4
        // follows page 3.
        fragment.page++;
        fragment.loadData();
    }
}
