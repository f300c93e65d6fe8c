/*
 * Load-more of InvoiceFragment: the next page, then loadData (appended by onSuccessful).
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.accounting.fragment.InvoiceFragment;

/**
 * Works on InvoiceFragment's page field, the same one that InvoiceRefreshListener sets back to 1.
 */
public final class InvoiceLoadMoreListener implements OnLoadMoreListener {
    public final InvoiceFragment fragment;

    public InvoiceLoadMoreListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before loadData is called, so the request asks for the next page. For example, 1
        // becomes 2.
        fragment.page++;
        fragment.loadData();
    }
}
