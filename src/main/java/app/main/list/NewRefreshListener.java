/*
 * Pull-to-refresh handler for NewFragment that restarts paging.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.NewFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewRefreshListener
implements OnRefreshListener {
    public final NewFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NewFragment newFragment = this.fragment;
        // A null list stays null and an empty one is left alone. pageNum returns to 1 before
        // loadList so that the first page is requested.
        if (newFragment.dataList != null && newFragment.dataList.size() > 0) {
            newFragment.dataList.clear();
        }
        newFragment.pageNum = 1;
        newFragment.loadList();
    }

    public NewRefreshListener(NewFragment newFragment) {
        this.fragment = newFragment;
    }
}
