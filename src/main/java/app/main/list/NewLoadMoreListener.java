/*
 * Load-more handler for NewFragment, sharing pageNum with NewRefreshListener.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.NewFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class NewLoadMoreListener
implements OnLoadMoreListener {
    public final NewFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NewFragment newFragment = this.fragment;
        // The page is incremented before loadList, so after a refresh to page 1 and one load-more,
        // the next call requests page 3.
        newFragment.pageNum = newFragment.pageNum + 1;
        newFragment.loadList();
    }

    public NewLoadMoreListener(NewFragment newFragment) {
        this.fragment = newFragment;
    }
}
