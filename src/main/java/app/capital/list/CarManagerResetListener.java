/*
 * Handles a pull-to-refresh on the car manager list by setting the fragment's pageNum back to 1
 * and then calling requestCarList, so the reload starts from the first page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;

public final class CarManagerResetListener implements OnRefreshListener{
    public final CarManagerFragment fragment;
     public CarManagerResetListener(CarManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestCarList();
    }
}
