/*
 * Handles a pull-to-refresh on the capital list by setting the fragment's pageNum back to 1 and
 * then calling requestCapitalList, so the reload starts from the first page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;

public final class CapitalListResetListener implements OnRefreshListener{
    public final CapitalListFragment fragment;
     public CapitalListResetListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestCapitalList();
    }
}
