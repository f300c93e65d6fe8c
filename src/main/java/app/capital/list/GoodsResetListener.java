/*
 * Handles a pull-to-refresh on the goods list by setting the fragment's pageNum back to 1 and then
 * calling requestList, so the reload starts from the first page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;

public final class GoodsResetListener implements OnRefreshListener{
    public final GoodsFragment fragment;
     public GoodsResetListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestList();
    }
}
