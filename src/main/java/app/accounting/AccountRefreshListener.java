/*
 * Pull-to-refresh of AccountFragment: back to page 1, then loadData.
 */
package app.accounting;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.accounting.fragment.AccountFragment;

/**
 * Paired with AccountLoadMoreListener over AccountFragment's page counter.
 */
public final class AccountRefreshListener implements OnRefreshListener {
    public final AccountFragment fragment;

    public AccountRefreshListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page back to 1 before loadData makes the list start over, whatever page it had
        // reached, for example 5.
        fragment.page = 1;
        fragment.loadData();
    }
}
