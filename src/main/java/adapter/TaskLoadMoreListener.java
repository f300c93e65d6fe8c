/*
 * Pull-up on TaskFragment's list: loads the next page.
 */
package adapter;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;

/**
 * Shares the page counter with TaskFragment and TaskRefreshListener, so paging continues from the
 * page the last load or refresh left.
 */
public final class TaskLoadMoreListener implements OnLoadMoreListener {
    public final TaskFragment fragment;

    public TaskLoadMoreListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before loadTasks is called. For example, after page 2 it becomes
        // 3.
        fragment.pageIndex = fragment.pageIndex + 1;
        fragment.loadTasks();
    }
}
