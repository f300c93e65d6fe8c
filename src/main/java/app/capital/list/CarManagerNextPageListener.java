/*
 * Handles load-more on the car manager list by increasing the fragment's pageNum and then calling
 * requestCarList. The increment comes first, so the request sees the next page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;

public final class CarManagerNextPageListener implements OnLoadMoreListener{
    public final CarManagerFragment fragment;
    public CarManagerNextPageListener(CarManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum ++;
        fragment.requestCarList();
    }
}
