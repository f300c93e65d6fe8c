/*
 * Pull-to-refresh of a tender list tab: back to page 1.
 */
package app.adapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.tender.fragment.AllTenderFragment;

/**
 * Shares AllTenderFragment's pageNum with LoadMoreListener, which raises it by one on each
 * load-more.
 */
public final class RefreshListener implements OnRefreshListener {
    public final AllTenderFragment fragment;

    public RefreshListener(AllTenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returns to page 1 before loadTenders. For example, after three load-mores pageNum goes
        // from 4 back to 1.
        fragment.pageNum = 1;
        fragment.loadTenders();
    }
}
