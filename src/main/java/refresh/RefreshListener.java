/*
 * Pull-to-refresh callback of the project lists: SmartRefreshLayout's OnRefreshListener whose
 * handler needs no layout argument, so a list's reset handler implements just onRefresh().
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshListener extends OnRefreshListener {

    void onRefresh();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
