/*
 * Pull-to-refresh handler for HomeFragment that reloads the whole home screen through
 * loadHomeData, with no page state to reset.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.HomeFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomeRefreshListener
implements OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadHomeData();
    }

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
