/*
 * Pull-to-refresh handler for NewFragment that restarts paging.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.NewFragment;

import refresh.RefreshListener;

public final class NewRefreshListener
implements RefreshListener {
    public final NewFragment fragment;

    @Override
    public final void onRefresh() {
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
