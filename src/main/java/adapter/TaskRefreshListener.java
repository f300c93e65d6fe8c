/*
 * Pull-down on TaskFragment's list: reloads from page 1.
 */
package adapter;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;

/**
 * Counterpart of TaskLoadMoreListener, working on the same pageIndex field.
 */
public final class TaskRefreshListener implements OnRefreshListener {
    public final TaskFragment fragment;

    public TaskRefreshListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page however far load-more went, for example from 4 back to 1,
        // before loadTasks runs.
        fragment.pageIndex = 1;
        fragment.loadTasks();
    }
}
