/*
 * Handles load-more on the capital list by increasing the fragment's pageNum and then calling
 * requestCapitalList. The increment comes first, so the request sees the new page number.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;

public final class CapitalListNextPageListener implements OnLoadMoreListener{
    public final CapitalListFragment fragment;
    public CapitalListNextPageListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum ++;
        fragment.requestCapitalList();
    }
}
