/*
 * Fills the project-creation form of ProjectBuildActivity through its pickers and popups. It then
 * checks the computed fields, the form's own validation messages and the record the server stores
 * on save. Setup logs in, taps confirm on ProjectManagerActivity, builds the form from the intent
 * that tap started, and stops the list so a test can restart it later. Popups are found as new
 * windows in the window manager's list. confirm() hands back the text of the latest toast.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tordavo.dhome.oa.ProjectAreaSupport.find;
import static com.tordavo.dhome.oa.ProjectAreaSupport.windows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.project.activity.ProjectBuildActivity;
import com.tordavo.dhome.oa.project.activity.ProjectManagerActivity;
import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;

import java.time.Duration;

import oa.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Creating a project from the list's confirm: the form filled through its pickers, its checks, the save. */
@RunWith(RobolectricTestRunner.class)
public class ProjectBuildTest {
    /**
     * Kept paused and stopped while the form is open, so the first test can restart it and see
     * whether the list reloads with the new project.
     */
    private ActivityController<ProjectManagerActivity> manager;
    private ProjectBuildActivity a;

    @Before
    public void openForm() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
        manager = Robolectric.buildActivity(ProjectManagerActivity.class).setup();
        manager.get().findViewById(R.id.confirm).performClick();
        a = Robolectric.buildActivity(ProjectBuildActivity.class, shadowOf(manager.get()).getNextStartedActivity()).setup().get();
        manager.pause().stop();
    }

    private static int windowCount() {
        return windows().size();
    }

    /** Taps a view and waits for the popup that the reply opens. */
    private static View open(View tapped) throws Exception {
        // Counts windows before the tap and takes the newest window once the count grows; waitFor
        // gives up after about ten seconds (200 rounds of 50 ms).
        int before = windowCount();
        tapped.performClick();
        assertTrue("no popup", ProjectAreaSupport.waitFor(() -> windowCount() > before));
        return windows().get(windowCount() - 1);
    }

    /** A list picker: taps the option (none: the date shown), then 确定. */
    private void pick(int row, String option) throws Exception {
        View popup = open(a.findViewById(row));
        // find returns null when the option is not in the popup, so a wrong label fails here with
        // a NullPointerException.
        if (option != null) find(popup, option).performClick();
        find(popup, "确定").performClick();
    }

    /** A person or node popup: taps the named rows, then its confirm button. */
    private static void people(View popup, String... names) {
        ListView lv = popup.findViewById(R.id.person_lv);
        for (String name : names) {
            // Scans rows from position 0 until one shows the name; the loop has no bound of its
            // own.
            int i = 0;
            while (find(lv.getAdapter().getView(i, null, lv), name) == null) i++;
            // The matched row is inflated again to click it, because the view used for matching is
            // not kept.
            lv.getAdapter().getView(i, null, lv).performClick();
        }
        popup.findViewById(R.id.person_btn).performClick();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call inflates a new row view under a throwaway parent, so a row is looked up again for
     * every read or edit instead of being held.
     */
    private View row(int list, int position) {
        ListView lv = a.findViewById(list);
        return lv.getAdapter().getView(position, null, new FrameLayout(a));
    }

    private String confirm() throws Exception {
        // Toasts are reset first, so the text read back is the one this confirm produced and not
        // one from an earlier step.
        ShadowToast.reset();
        a.findViewById(R.id.confirm).performClick();
        ProjectAreaSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Everything the form asks for; undertakers 张伟 and 李娜 at 70/30, departments 项目一组 and 工程部 at 60/40. */
    private void fill() throws Exception {
        type(R.id.project_build_technologyBonusPercent_tv, "10");
        type(R.id.project_build_marketBonusPercent_tv, "5");
        type(R.id.project_build_name_tv, "城西快速路改造");
        type(R.id.project_build_company_tv, "江城市政集团");
        type(R.id.project_build_money_tv, "800000");
        type(R.id.project_build_zb_money_tv, "600000");
        type(R.id.project_build_cooperation_tv, "100000");
        type(R.id.project_build_service_tv, "50000");
        type(R.id.project_build_procurement_tv, "50000");
        type(R.id.project_build_diversion_amount_tv, "20000");
        // the share is worked out a second after the amounts change
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The city is picked after the province; the province test shows that a later province
        // pick drops the earlier city from the saved region.
        pick(R.id.project_build_sheng_rl, "浙江省");
        pick(R.id.project_build_shi_rl, "杭州市");
        pick(R.id.project_build_type_rl, "市政");
        pick(R.id.project_build_large_type_rl, "道路工程");
        pick(R.id.project_build_detail_rl, "道路改造");
        pick(R.id.project_build_start_rl, null);
        pick(R.id.project_build_end_rl, null);
        // open() waits for the leader's person popup, and people() taps the matching row and then
        // the popup's confirm button.
        people(open(a.findViewById(R.id.project_build_leader_rl)), "刘洋");
        pick(R.id.project_build_status_rl, "立项");
        // The assertion on the node text shows that the list holds a node that was already set
        // plus the one tapped here.
        people(open(a.findViewById(R.id.project_build_node_rl)), "施工实施");
        pick(R.id.project_build_undertake_type_rl, "项目承接");
        pick(R.id.project_build_undertake_rl, "部门协作");
        // After this tap, position 1 of the department list has a type cell that opens the
        // department picker.
        a.findViewById(R.id.project_build_depart_rl).performClick();
        View departs = open(row(R.id.project_build_depart_lv, 1).findViewById(R.id.item_project_depart_type));
        find(departs, "工程部").performClick();
        find(departs, "确定").performClick();
        // The department percents 60 and 40 add up to 100, as do the undertakers' 70 and 30;
        // theFormsOwnChecks breaks each sum to get its message.
        type(row(R.id.project_build_depart_lv, 0), R.id.item_project_depart_precent, "60");
        type(row(R.id.project_build_depart_lv, 1), R.id.item_project_depart_precent, "40");
        type(R.id.project_build_contact_tv, "赵先生");
        type(R.id.project_build_contact_phone_tv, "13900000000");
        people(open(a.findViewById(R.id.project_build_first_contact_rl)), "张伟", "李娜");
        type(row(R.id.project_build_first_contact_lv, 0), R.id.item_first_contact_precent, "70");
        type(row(R.id.project_build_first_contact_lv, 1), R.id.item_first_contact_precent, "30");
        // An interior percent of 60 goes with an exteriorPercent of 40.0 in the saved record.
        type(R.id.project_build_interior_tv, "60");
        // the member grid's 添加 cell opens the member picker
        people(open(((GridView) a.findViewById(R.id.project_build_team_gv)).getAdapter().getView(0, null, new FrameLayout(a))), "王强");
    }

    @Test
    public void fillThroughPickersSaveAndTheProjectIsListed() throws Exception {
        fill();
        // the picks are on the form: region, classes, cost percents of 道路改造 under 100万, the leader's department first
        assertEquals("浙江省", text(R.id.project_build_sheng_tv));
        assertEquals("杭州市", text(R.id.project_build_shi_tv));
        assertEquals("道路改造", text(R.id.project_build_detail_tv));
        assertEquals("刘洋", text(R.id.project_build_leader_tv));
        assertEquals("项目立项,施工实施", text(R.id.project_build_node_tv));
        assertEquals("张伟,李娜", text(R.id.project_build_first_contact_tv));
        // Only the market percent is polled; the technology and reception percents are read once
        // it shows 5.0.
        assertTrue(ProjectAreaSupport.waitFor(() -> "5.0".equals(text(R.id.project_build_market_tv))));
        assertEquals("8.0", text(R.id.project_build_technology_tv));
        assertEquals("1.0", text(R.id.project_build_reception_tv));
        // our share: (800000-100000-50000-50000)/800000 = 75%
        assertEquals("75.0", text(R.id.project_build_proportion_tv));
        assertEquals("项目一组", ((TextView) row(R.id.project_build_depart_lv, 0).findViewById(R.id.item_project_depart_type)).getText().toString());

        // Counts the stored projects before the save, so exactly one new record is expected.
        int projects = Server.records("projects").size();
        assertEquals("项目创建成功", confirm());
        assertTrue(ProjectAreaSupport.waitFor(() -> a.isFinishing()));
        assertEquals(projects + 1, Server.records("projects").size());
        // Record 0 is taken as the newest, and the fields asserted next confirm it is the project
        // just saved.
        JsonObject saved = Server.records("projects").get(0);
        assertEquals("城西快速路改造", saved.get("projectName").getAsString());
        assertEquals("330100000000", saved.get("regionCode").getAsString());
        assertEquals("sz_dl_gz", saved.get("subClass").getAsString());
        assertEquals("4", saved.get("manager").getAsString());
        assertEquals("lx", saved.get("projectStatus").getAsString());
        assertEquals("40.0", saved.get("exteriorPercent").getAsString());
        assertEquals(2, saved.getAsJsonArray("revenueList").size());
        assertEquals(2, saved.getAsJsonArray("undertakeList").size());
        int id = saved.get("id").getAsInt();
        // Member records are matched on the saved project's id, so the member added through the
        // grid must be stored against that same project.
        assertTrue(Server.records("projectMembers").stream().anyMatch(m -> m.get("projectId").getAsInt() == id && m.get("uid").getAsInt() == 3));

        // back on the list, the new project leads the 全部 and 进行中 tabs
        manager.restart().resume();
        // The first fragment is the all-projects tab, and its list must reach eight entries with
        // the new project at the head.
        AllProjectFragment all = (AllProjectFragment) manager.get().fragments.get(0);
        assertTrue(ProjectAreaSupport.waitFor(() -> all.list.size() == 8 && all.list.get(0).getId() == id));
        assertEquals("立项", all.list.get(0).getProjectStatusName());
    }

    @Test
    public void anotherProvinceIsSavedWithoutTheEarlierCity() throws Exception {
        // A province picked again after a full fill is saved with that province's region code
        // alone, not the earlier city's code.
        fill();
        pick(R.id.project_build_sheng_rl, "江苏省");
        assertEquals("项目创建成功", confirm());
        assertEquals("320000000000", Server.records("projects").get(0).get("regionCode").getAsString());
    }

    @Test
    public void aZeroAmountKeepsTheShareShown() {
        // Only the amounts the share depends on are typed; with 800000, 100000, 50000 and 50000
        // the share reads 75.0 after the one-second delay.
        type(R.id.project_build_money_tv, "800000");
        type(R.id.project_build_cooperation_tv, "100000");
        type(R.id.project_build_service_tv, "50000");
        type(R.id.project_build_procurement_tv, "50000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A contract amount of 0 would make the share's divisor zero, and the field keeps its last
        // value, 75.0, instead.
        type(R.id.project_build_money_tv, "0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("75.0", text(R.id.project_build_proportion_tv));
    }

    @Test
    public void theFormsOwnChecks() throws Exception {
        // On an empty form the first check to fail is the technology bonus percent, which is also
        // the first field fill() types.
        assertEquals("技术分成比例不能为空", confirm());
        fill();
        // a lone "." typed into an emptied share is taken back
        EditText share = row(R.id.project_build_first_contact_lv, 1).findViewById(R.id.item_first_contact_precent);
        share.setText("");
        // Appending to the Editable goes through the field's text handling as typing does, and the
        // field reads empty afterwards.
        share.getText().append(".");
        assertEquals("", share.getText().toString());
        type(row(R.id.project_build_first_contact_lv, 1), R.id.item_first_contact_precent, "20");
        // A share of 20 with 70 makes 90, so the undertaker sum check fails; putting 30 back lets
        // that check pass.
        assertEquals("项目承接人总占比应为100%", confirm());
        type(row(R.id.project_build_first_contact_lv, 1), R.id.item_first_contact_precent, "30");
        type(row(R.id.project_build_depart_lv, 1), R.id.item_project_depart_precent, "30");
        // Departments at 60 and 30 make 90, which produces the department message.
        assertEquals("总占比应为100%", confirm());
        type(R.id.project_build_name_tv, "");
        // The department sum is still 90 here, so the name check is reached before the sum checks.
        assertEquals("项目名称不能为空", confirm());
        // None of the failed checks closes the form.
        assertEquals(false, a.isFinishing());
    }
}
