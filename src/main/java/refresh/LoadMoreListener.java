/*
 * Load-more callback of the project lists: SmartRefreshLayout's OnLoadMoreListener whose handler
 * needs no layout argument, so a list's next-page handler implements just onLoadMore().
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface LoadMoreListener extends OnLoadMoreListener {

    void onLoadMore();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }
}
