package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.my.activity.TaskDetailActivity;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;
import com.tordavo.dhome.oa.my.model.EventTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** Job 7: the task list (TaskFragment, here in a plain host: nothing in the app hosts it) and a task's detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private static TaskFragment list(int id) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aTaskOpensFromTheListTakesACommentAndIsCompleted() throws Exception {
        MyArea.login();
        TaskFragment tasks = list(0);
        ListView lv = tasks.getView().findViewById(R.id.fragment_lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        click(MyArea.row(lv, 0));
        Intent open = MyArea.next(tasks.getActivity(), TaskDetailActivity.class);
        assertEquals(1, open.getIntExtra("id", 0));
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        waitFor(() -> "提交项目周报".equals(text(detail, R.id.task_detail_title)));
        assertEquals("待执行", text(detail, R.id.task_detail_status));
        assertEquals("王强", text(detail, R.id.task_detail_report));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.task_detail_complete_ll).getVisibility());
        ListView chat = detail.findViewById(R.id.task_detail_lv);
        waitFor(() -> chat.getAdapter().getCount() == 1);

        click(detail.findViewById(R.id.task_detail_chat_btn_rl));
        click(detail.findViewById(R.id.task_detail_send_rl));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.task_detail_disposeEt)).setText("周五前提交");
        click(detail.findViewById(R.id.task_detail_send_rl));
        waitFor(() -> chat.getAdapter().getCount() == 2);
        assertEquals("", text(detail, R.id.task_detail_disposeEt));

        click(detail.findViewById(R.id.task_detail_complete_btn_rl));
        click(detail.findViewById(R.id.task_detail_complete_rl));
        waitFor(detail::isFinishing);
        assertEquals("任务完成", ShadowToast.getTextOfLatestToast());
        assertEquals("finish", Server.record("tasks", 1).get("taskSts").getAsString());
    }

    @Test
    public void sentTasksAreFilteredByTheKeywordEvent() throws Exception {
        MyArea.login();
        TaskFragment sent = list(1);
        ListView lv = sent.getView().findViewById(R.id.fragment_lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        EventBus.getDefault().post(new EventTask("周报"));
        waitFor(() -> lv.getAdapter().getCount() == 0 && sent.getView().findViewById(R.id.remindRl).getVisibility() == View.VISIBLE);
        EventBus.getDefault().post(new EventTask("考勤"));
        waitFor(() -> lv.getAdapter().getCount() == 1);
    }
}
