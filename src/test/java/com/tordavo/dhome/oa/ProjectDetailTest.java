/*
 * Tests the detail form, ProjectDetailFragment inside ProjectDetailActivity, logged in before each
 * test. open builds the activity from an intent captured from the screen that launches it, finds
 * the form fragment, and waits for the project name and members to load. The controller and form
 * fields it sets are what text, finishScreen and the tests read. The tests check what the
 * project's manager sees and can edit, member removal, and saving, read back from the server's
 * "projects", "projectMembers" and "progressNodes" records. They also cover the prompt when
 * progress reaches 100, finishing and voiding through ProjectFinishActivity, and the read-only
 * form another manager's project gets.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.activity.ProjectFinishActivity;
import com.tordavo.dhome.oa.project.activity.ProjectManagerActivity;
import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.model.PersonModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** The project detail form (its first tab): view, edit and save as the manager, progress to 100, finish or void. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {

    /**
     * The controller is kept, not only the activity, so a test can pause and resume the form after
     * another screen has changed the project.
     */
    private ActivityController<ProjectDetailActivity> controller;
    /**
     * Set by open from the fragment manager; until then it is null.
     */
    private ProjectDetailFragment form;

    @Before
    public void login() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Reads a view of the current detail activity as text; the id must belong to a TextView,
        // or the cast fails.
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    /** Opens the project detail from the intent a list row or a message sends; waits for the form. */
    private void open(Intent intent, String name) throws Exception {
        controller = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup();
        // Scans the activity's fragments for the form; if more than one matched, the last one
        // would win.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof ProjectDetailFragment) form = (ProjectDetailFragment) f;
        // Both the name and at least one member must be present, since the form fills them from
        // server responses after setup.
        assertTrue("form never filled", ProjectAreaSupport.waitFor(() -> name.equals(text(R.id.project_detail_name_tv)) && form.members.size() > 0));
    }

    /** 城南道路改造工程 (张伟 leads it, with a contract), opened from the first row of the project list. */
    private void openAsManager() throws Exception {
        ProjectManagerActivity list = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        // The list screen's first fragment holds all projects; the test waits for it to load,
        // clicks row 0 and reuses the intent that click started.
        AllProjectFragment all = (AllProjectFragment) list.fragments.get(0);
        assertTrue(ProjectAreaSupport.waitFor(() -> all.list.size() > 0));
        all.adapter.getView(0, null, new FrameLayout(list)).performClick();
        open(shadowOf(list).getNextStartedActivity(), "城南道路改造工程");
    }

    private ProjectFinishActivity finishScreen(int type) {
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // Checks that the intent targets the finish screen and carries a "type" (1 for finishing
        // and 0 for voiding in these tests) and projectId 1. The -1 and 0 defaults make a missing
        // extra fail the check.
        assertEquals(ProjectFinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
        assertEquals(1, next.getIntExtra("projectId", 0));
        return Robolectric.buildActivity(ProjectFinishActivity.class, next).setup().get();
    }

    @Test
    public void theManagerSeesTheProjectEditsItAndSaves() throws Exception {
        openAsManager();
        assertEquals("张伟", text(R.id.project_detail_leader_tv));
        assertEquals("正常", text(R.id.project_detail_status_tv));
        assertEquals("主体施工", text(R.id.project_detail_node_tv));
        assertEquals("60%", text(R.id.project_detail_progress_tv));
        assertEquals("浙江省", text(R.id.project_detail_sheng_tv));
        assertEquals("上城区", text(R.id.project_detail_xian_tv));
        assertEquals("城南道路改造工程施工合同", text(R.id.project_detail_contract_tv));
        assertEquals("张伟", text(R.id.project_detail_first_contact_tv));
        // The cost line shows the amount and the percentage as decimals around fixed text.
        assertEquals("60000.0 元占 5.0 %", text(R.id.project_detail_yxcb_tv));
        assertEquals(2, form.members.size());
        // For the manager, the operation bar is visible and the name field is editable.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.operate_ll).getVisibility());
        assertTrue(controller.get().findViewById(R.id.project_detail_name_tv).isEnabled());

        // the contract row opens the contract, read-only
        controller.get().findViewById(R.id.project_detail_contract_rl).performClick();
        idle();
        Intent contract = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.tordavo.dhome.oa.project.activity.ContractDetailActivity", contract.getComponent().getClassName());
        assertEquals(1, contract.getIntExtra("id", 0));
        // The contract screen gets the contract id 1 and type 1.
        assertEquals(1, contract.getIntExtra("type", 0));

        // a long press shows a member's delete; confirming removes 刘洋 from the project
        View cell = ((android.widget.GridView) controller.get().findViewById(R.id.project_detail_team_gv)).getChildAt(0);
        // The long press reveals the cell's delete icon, which the next lines tap and then confirm
        // in the dialog's positive button.
        cell.performLongClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.delect_iv).getVisibility());
        cell.findViewById(R.id.delect_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("member not removed", ProjectAreaSupport.waitFor(() -> form.members.size() == 1));
        // The removal reaches the server: no membership for uid 4 remains on project 1.
        assertFalse(Server.records("projectMembers").stream().anyMatch(m -> m.get("projectId").getAsInt() == 1 && m.get("uid").getAsInt() == 4));

        // the form's own check, then a new name and a member picked (as the member picker posts it) are saved
        TextView name = controller.get().findViewById(R.id.project_detail_name_tv);
        name.setText("");
        controller.get().findViewById(R.id.project_detail_update).performClick();
        idle();
        // An empty name is refused with a toast before any request is sent.
        assertEquals("项目名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("城南道路改造工程（一期）");
        PersonModel.ListBean wang = new PersonModel.ListBean();
        wang.setId(3);
        wang.setRealName("王强");
        wang.setGender("m");
        wang.setAvatar("https://files.example/dfs/files/3/avatar.png");
        List<PersonModel.ListBean> picked = new ArrayList<>();
        picked.add(wang);
        // The picked person is handed straight to the form's event handler, which is how the
        // member picker posts its result.
        form.onShowEventMessage(picked);
        controller.get().findViewById(R.id.project_detail_update).performClick();
        // A successful save finishes the activity, so the wait is on isFinishing and not on the
        // toast.
        assertTrue("not saved", ProjectAreaSupport.waitFor(controller.get()::isFinishing));
        assertEquals("项目修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = Server.record("projects", 1);
        assertEquals("城南道路改造工程（一期）", saved.get("projectName").getAsString());
        // The saved record keeps the region code of the shown province and district, and a single
        // undertaking at proportion 100.
        assertEquals("330102000000", saved.get("regionCode").getAsString());
        assertEquals(100, saved.getAsJsonArray("undertakeList").get(0).getAsJsonObject().get("proportion").getAsInt());
        assertTrue(Server.records("projectMembers").stream().anyMatch(m -> m.get("projectId").getAsInt() == 1 && m.get("uid").getAsInt() == 3));
        // After the save, project 1 has three progress nodes on the server.
        assertEquals(3, Server.records("progressNodes").stream().filter(n -> n.get("projectId").getAsInt() == 1).count());
    }

    @Test
    public void progressAt100AsksToFinishTheProject() throws Exception {
        openAsManager();
        SeekBar bar = controller.get().findViewById(R.id.project_detail_seekbar);
        // Moving the bar to 100 brings up the confirm dialog at once, without any further tap.
        bar.setProgress(100);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("项目办结后无法修改项目信息，是否确认办结项目？", shadowOf(ask).getMessage().toString());
        // cancelling puts the bar back where the project stands
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling returns both the bar and the label to 60, the value the project had when
        // loaded.
        assertEquals(60, bar.getProgress());
        assertEquals("60%", text(R.id.project_detail_progress_tv));

        bar.setProgress(100);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming at 100 leads to the same finish screen as the finish button, with type 1.
        finishScreen(1);
    }

    @Test
    public void finishingWithAFileEndsTheProject() throws Exception {
        openAsManager();
        controller.get().findViewById(R.id.project_detail_finish).performClick();
        idle();
        ProjectFinishActivity finish = finishScreen(1);
        assertEquals("项目办结", ((TextView) finish.findViewById(R.id.header)).getText().toString());
        File report = new File(Files.createTempDirectory("pd").toFile(), "acceptance.txt");
        Files.writeString(report.toPath(), "accepted");
        // Delivers the picker's result straight to the finish screen with request code 1, which
        // adds the file to its list.
        finish.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        assertEquals(1, finish.adapter.getCount());
        finish.findViewById(R.id.confirm).performClick();
        assertTrue("not finished", ProjectAreaSupport.waitFor(finish::isFinishing));
        JsonObject project = Server.record("projects", 1);
        // Finishing sets the project's status to wj and stores the attached file among its
        // statusFiles.
        assertEquals("wj", project.get("projectStatus").getAsString());
        assertEquals("acceptance.txt", project.getAsJsonArray("statusFiles").get(0).getAsJsonObject().get("fileName").getAsString());

        // back on the form: the project shows as finished and can no longer be changed
        controller.pause().resume();
        // The status text updates only after the form reloads on resume, hence the wait.
        assertTrue("status not shown", ProjectAreaSupport.waitFor(() -> "完结".equals(text(R.id.project_detail_status_tv))));
        assertFalse(controller.get().findViewById(R.id.project_detail_name_tv).isEnabled());
        assertEquals(View.GONE, controller.get().findViewById(R.id.operate_ll).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.project_detail_group).getVisibility());
    }

    @Test
    public void voidingEndsTheProjectAsVoid() throws Exception {
        openAsManager();
        controller.get().findViewById(R.id.project_detail_cancel).performClick();
        idle();
        // Type 0 opens the screen in void mode; confirming without attaching any file is accepted.
        ProjectFinishActivity finish = finishScreen(0);
        assertEquals("项目作废", ((TextView) finish.findViewById(R.id.header)).getText().toString());
        finish.findViewById(R.id.confirm).performClick();
        assertTrue("not voided", ProjectAreaSupport.waitFor(finish::isFinishing));
        assertEquals("项目已作废", ShadowToast.getTextOfLatestToast());
        assertEquals("zf", Server.record("projects", 1).get("projectStatus").getAsString());
        // Voiding sets status zf and leaves statusFiles empty.
        assertEquals(0, Server.record("projects", 1).getAsJsonArray("statusFiles").size());
    }

    @Test
    public void anotherManagersProjectFromAMessageIsReadOnly() throws Exception {
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail is opened from the intent that start() builds, and not from the list.
        ProjectDetailActivity.start(messages, 2, 1); // as a message row does
        open(shadowOf(messages).getNextStartedActivity(), "科技园办公楼装修");
        assertEquals("刘洋", text(R.id.project_detail_leader_tv));
        // For a project led by someone else, every edit control is disabled or hidden, including
        // the seek bar, the group row, the operation bar and the void row.
        assertFalse(controller.get().findViewById(R.id.project_detail_name_tv).isEnabled());
        assertFalse(controller.get().findViewById(R.id.project_detail_leader_rl).isClickable());
        assertFalse(controller.get().findViewById(R.id.project_detail_seekbar).isEnabled());
        assertEquals(View.GONE, controller.get().findViewById(R.id.project_detail_group).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.operate_ll).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.project_detail_cancel_rl).getVisibility());
    }
}
