package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.my.activity.TaskActivity;
import com.tordavo.dhome.oa.my.activity.TaskDetailActivity;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** The task lists (TaskActivity's two TaskFragments) and a task's detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /** The task screen's list of the given id (0: my tasks, 1: the tasks I gave), as the "task" tile opens it. */
    private static TaskFragment list(int id) {
        // Builds a fresh task screen on each call. Throwing instead of returning null makes a
        // missing list fail with its id in the message.
        TaskActivity host = Robolectric.buildActivity(TaskActivity.class).setup().get();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Matches on the id argument, not on the fragment's position in the manager.
            if (f.getArguments().getInt("id") == id) return (TaskFragment) f;
        }
        throw new AssertionError("no list " + id);
    }

    @Test
    public void aTaskOpensFromTheListTakesACommentAndIsCompleted() throws Exception {
        // Login supplies the signed-in session. The task screen is then built directly rather than
        // from the main screen.
        MyArea.login();
        TaskFragment tasks = list(0);
        ListView lv = tasks.getView().findViewById(R.id.fragment_lv);
        // The seeded data puts one task in my list.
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

        // The chat button shows the comment input; sending with it empty only brings a toast.
        click(detail.findViewById(R.id.task_detail_chat_btn_rl));
        click(detail.findViewById(R.id.task_detail_send_rl));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.task_detail_disposeEt)).setText("周五前提交");
        click(detail.findViewById(R.id.task_detail_send_rl));
        // A sent comment appears as a second row, and the input is cleared.
        waitFor(() -> chat.getAdapter().getCount() == 2);
        assertEquals("", text(detail, R.id.task_detail_disposeEt));

        // Completing takes two clicks, the complete button and then the complete row. The screen
        // finishes, and the server sets taskSts to finish.
        click(detail.findViewById(R.id.task_detail_complete_btn_rl));
        click(detail.findViewById(R.id.task_detail_complete_rl));
        waitFor(detail::isFinishing);
        assertEquals("任务完成", ShadowToast.getTextOfLatestToast());
        assertEquals("finish", Server.record("tasks", 1).get("taskSts").getAsString());
    }

    @Test
    public void sentTasksAreFilteredByTheSearchBox() throws Exception {
        MyArea.login();
        TaskFragment sent = list(1);
        ListView lv = sent.getView().findViewById(R.id.fragment_lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        EditText search = sent.getActivity().findViewById(R.id.edittext_search);
        // A term matching no sent task empties the list and shows the remind view, while a
        // matching term brings the single task back.
        search.setText("周报");
        waitFor(() -> lv.getAdapter().getCount() == 0 && sent.getView().findViewById(R.id.remindRl).getVisibility() == View.VISIBLE);
        search.setText("考勤");
        waitFor(() -> lv.getAdapter().getCount() == 1);
    }
}
