/*
 * Rows of TaskFragment's task list: title, state and planned dates; a tap opens TaskDetailActivity
 * with the task's id.
 */
package adapter;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.my.activity.TaskDetailActivity;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;
import com.tordavo.dhome.oa.my.model.TaskModel;

import java.util.List;

import app.support.CommonUtils;

/**
 * Binds TaskModel.ListBean entries to item_task_list rows, and keeps the fragment so that a row
 * tap can start the detail screen from the fragment's host.
 */
public final class TaskAdapter extends BaseListAdapter<TaskModel.ListBean> {
    public final TaskFragment fragment;

    public TaskAdapter(TaskFragment fragment, FragmentActivity activity, List list) {
        super(activity, R.layout.item_task_list, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, TaskModel.ListBean task) {
        holder.setText2(R.id.item_task_title, task.getTitle());
        String sts = task.getTaskSts();
        // Maps the four server states to their labels. For example, "processing" shows 执行中. Any
        // other value, null included, shows an empty label, because each test calls equals on the
        // literal.
        holder.setText2(R.id.item_task_status, "unStart".equals(sts) ? "待执行" : "processing".equals(sts) ? "执行中"
                : "finish".equals(sts) ? "完成" : "timeOut".equals(sts) ? "超时" : "");
        // Shows the span from start to planned completion as two formatted dates joined by " - ".
        holder.setText2(R.id.item_task_date, CommonUtils.formatDate(task.getStartTm()) + " - " + CommonUtils.formatDate(task.getPlanCompTm()));
        // The intent is started from fragment.activity, not from the activity that was handed to
        // the constructor.
        holder.setItemClick((android.view.View.OnClickListener) v -> fragment.activity.startActivity(
                new Intent(fragment.activity, TaskDetailActivity.class).putExtra("id", task.getId())));
    }
}
