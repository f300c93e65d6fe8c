/*
 * Pull-to-refresh of InvoiceFragment: back to page 1, then loadData.
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.accounting.fragment.InvoiceFragment;

/**
 * Paired with InvoiceLoadMoreListener over InvoiceFragment's page counter.
 */
public final class InvoiceRefreshListener implements OnRefreshListener {
    public final InvoiceFragment fragment;

    public InvoiceRefreshListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returning to page 1 before loadData restarts the list however many pages had been
        // loaded, for example from 6.
        fragment.page = 1;
        fragment.loadData();
    }
}
