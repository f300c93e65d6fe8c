/*
 * Pull-to-refresh handler for HomeFragment that reloads the whole home screen through
 * loadHomeData, with no page state to reset.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.HomeFragment;

import refresh.RefreshListener;

public final class HomeRefreshListener
implements RefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh() {
        int flag = HomeFragment.DEFAULT_FLAG;
        this.fragment.loadHomeData();
    }

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
