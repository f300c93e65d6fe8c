/*
 * Drives the main screen's manager tab under Robolectric against the test backend. Each test signs
 * in, switches to the tab and waits for six function groups. It then reads a group's tile labels
 * or taps tiles and rows, checking which activity each tap starts and with which extras. Grids are
 * found through the title shown in their group row, so a renamed group breaks every lookup that
 * uses it. The second account sees a narrower set of tiles than the first, which shows that tiles
 * follow the user's role.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainSession.await;
import static com.tordavo.dhome.oa.MainSession.row;
import static com.tordavo.dhome.oa.MainSession.started;
import static com.tordavo.dhome.oa.MainSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;

import com.tordavo.dhome.oa.accounting.activity.CapitalActivity;
import com.tordavo.dhome.oa.administration.activity.AttendCollectActivity;
import com.tordavo.dhome.oa.capital.activity.CarManagerActivity;
import com.tordavo.dhome.oa.main.activity.TripActivity;
import com.tordavo.dhome.oa.manager.activity.ClassActivity;
import com.tordavo.dhome.oa.manager.activity.ShenQingActivity;
import com.tordavo.dhome.oa.my.activity.TaskActivity;
import com.tordavo.dhome.oa.my.activity.TaskDetailActivity;
import com.tordavo.dhome.oa.project.activity.ContractManagerActivity;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The Manager tab. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /**
     * Finds the groups-list row whose manager_type text equals the title and returns the grid
     * inside that row, so the title must match the shown text exactly.
     */
    private static GridView group(ListView groups, String title) {
        return row(groups, R.id.manager_type, title).findViewById(R.id.item_manager_gv);
    }

    /** The Manager tab of a user of organisation 1, once its six function groups are in. */
    private static MainActivity managerTab(String phone, String password) throws Exception {
        // Passes a seeding step that adds nothing to the backend.
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg(phone, password, "1", "托达沃");
        // The groups list is read only after this tab's button has been tapped.
        main.findViewById(R.id.radioButton2).performClick();
        ListView groups = main.findViewById(R.id.manager_lv);
        // The groups arrive after the tap, so the count is polled until all six are in; reading a
        // group earlier could find fewer rows.
        await("the function groups", () -> groups.getAdapter().getCount() == 6);
        return main;
    }

    @Test
    public void managerTabShowsTheRolesFunctionsEachOpeningItsScreenAndTheRowsOpenApprovalsAndApplications() throws Exception {
        MainActivity main = managerTab("13800000001", "123456");
        ListView groups = main.findViewById(R.id.manager_lv);
        // The order of the groups is asserted as well as their membership, so a change in the
        // order the backend returns fails this line.
        assertEquals(Arrays.asList("行政办公", "资产管理", "财务管理", "项目管理", "招投标", "综合服务"), texts(groups, R.id.manager_type));
        assertEquals(Arrays.asList("报销申请", "借款申请", "发票作废", "采购申请", "到账登记", "开票管理", "财务支出", "资金管理", "借款管理",
                "付款管理", "报销管理"), texts(group(groups, "财务管理"), R.id.item_report_type_title));

        // Native screens are started as their own activity classes, while 请假申请 goes to the web
        // view with a type extra and a URL that ends in the matching hash route.
        row(group(groups, "资产管理"), R.id.item_report_type_title, "物资归还").performClick();
        started(main, FixedReturnActivity.class);
        row(group(groups, "财务管理"), R.id.item_report_type_title, "发票作废").performClick();
        started(main, InvoiceListActivity.class);
        row(group(groups, "行政办公"), R.id.item_report_type_title, "请假申请").performClick();
        Intent page = started(main, WebViewActivity.class);
        assertEquals("leaveApply", page.getStringExtra("type"));
        assertTrue(page.getStringExtra("url").endsWith("#/leaveApply"));

        // The two rows under the groups open the approvals and applications lists, and the
        // applications list is started with type 0.
        main.findViewById(R.id.approval_rl).performClick();
        started(main, MyApprovalActivity.class);
        // Runs queued main-thread work between the two taps, so the second start is checked on its
        // own.
        MainSession.idle();
        main.findViewById(R.id.apply_rl).performClick();
        assertEquals(0, started(main, MyApplyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aRoleSeesOnlyItsFunctions() throws Exception {
        MainActivity main = managerTab("13800000002", "lina2024");
        ListView groups = main.findViewById(R.id.manager_lv);
        // The second account's finance group still starts with the same first tile but has no
        // 借款申请, and its admin group offers 用章申请.
        assertEquals("报销申请", texts(group(groups, "财务管理"), R.id.item_report_type_title).get(0));
        assertFalse(texts(group(groups, "财务管理"), R.id.item_report_type_title).contains("借款申请"));
        assertTrue(texts(group(groups, "行政办公"), R.id.item_report_type_title).contains("用章申请"));
    }

    @Test
    public void eachGroupsScreensTheTripAndTheTaskListOpenFromTheirTiles() throws Exception {
        MainActivity main = managerTab("13800000001", "123456");
        ListView groups = main.findViewById(R.id.manager_lv);
        // Each entry holds a group title, a tile label and the activity class the tap must start;
        // the loop casts the untyped cells back to these types.
        Object[][] tiles = {{"项目管理", "合同管理", ContractManagerActivity.class}, {"财务管理", "资金管理", CapitalActivity.class},
                {"资产管理", "车辆管理", CarManagerActivity.class}, {"行政办公", "考勤汇总", AttendCollectActivity.class},
                {"综合服务", "培训课程", ClassActivity.class}, {"行政办公", "出差", TripActivity.class}};
        for (Object[] t : tiles) {
            row(group(groups, (String) t[0]), R.id.item_report_type_title, (String) t[1]).performClick();
            started(main, (Class<?>) t[2]);
            // Idles after each check so leftover work from one tap does not run into the next tap.
            MainSession.idle();
        }

        row(group(groups, "综合服务"), R.id.item_report_type_title, "申请").performClick();
        // The started intent builds a real ShenQingActivity, so its menu loads as it would on a
        // device, and thirteen entries are expected.
        ShenQingActivity apply = Robolectric.buildActivity(ShenQingActivity.class, started(main, ShenQingActivity.class)).setup().get();
        ListView entries = apply.findViewById(R.id.listView);
        await("the application menu", () -> entries.getAdapter().getCount() == 13);
        MainSession.idle();

        row(group(groups, "行政办公"), R.id.item_report_type_title, "任务").performClick();
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, started(main, TaskActivity.class)).setup().get();
        // The task list sits in the activity's first fragment, so its ListView is reached through
        // that fragment's view.
        ListView mine = tasks.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.fragment_lv);
        await("my tasks", () -> mine.getAdapter().getCount() == 1);
        MainSession.idle();
        // Inflating row 0 through the adapter and clicking it fires that row's own listener, and
        // the detail screen must receive the task's id 1.
        mine.getAdapter().getView(0, null, mine).performClick();
        assertEquals(1, started(tasks, TaskDetailActivity.class).getIntExtra("id", 0));
    }
}
