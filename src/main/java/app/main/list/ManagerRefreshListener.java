/*
 * Pull-to-refresh handler for ManagerFragment that reloads the groups through the fragment's
 * presenter. The presenter must be a ManagerPresenter or the cast throws ClassCastException, and
 * there is no page state to reset.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.ManagerFragment;

import app.presenter.ManagerPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ManagerRefreshListener
implements OnRefreshListener {
    public final ManagerFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int flag = ManagerFragment.UNSET_CODE;
        ((ManagerPresenter)this.fragment.presenter).loadManager();
    }

    public ManagerRefreshListener(ManagerFragment managerFragment) {
        this.fragment = managerFragment;
    }
}
