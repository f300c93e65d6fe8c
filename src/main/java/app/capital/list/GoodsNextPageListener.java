/*
 * Handles load-more on the goods list by increasing the fragment's pageNum before calling
 * requestList, so the request sees the next page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;

public final class GoodsNextPageListener implements OnLoadMoreListener{
    public final GoodsFragment fragment;
    public GoodsNextPageListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum ++;
        fragment.requestList();
    }
}
