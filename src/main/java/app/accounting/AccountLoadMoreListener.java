/*
 * Load-more of AccountFragment: the next page, then loadData (appended by onSuccessful).
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.accounting.fragment.AccountFragment;

/**
 * Works on AccountFragment's page field, which AccountRefreshListener resets to 1.
 */
public final class AccountLoadMoreListener implements OnLoadMoreListener {
    public final AccountFragment fragment;

    public AccountLoadMoreListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before loadData, so the request is for the following page. For example, page 3
        // comes after page 2.
        fragment.page++;
        fragment.loadData();
    }
}
