package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainSession.await;
import static com.tordavo.dhome.oa.MainSession.row;
import static com.tordavo.dhome.oa.MainSession.started;
import static com.tordavo.dhome.oa.MainSession.texts;
import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Issue 4, job 2: the Manager tab. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    private static GridView group(ListView groups, String title) {
        return row(groups, R.id.manager_type, title).findViewById(R.id.item_manager_gv);
    }

    @Test
    public void managerTabShowsTheRolesFunctionsEachOpeningItsScreenAndTheRowsOpenApprovalsAndApplications() throws Exception {
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        main.findViewById(R.id.radioButton2).performClick();
        ListView groups = main.findViewById(R.id.manager_lv);
        await("the function groups", () -> groups.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("行政办公", "资产管理", "财务管理"), texts(groups, R.id.manager_type));
        assertEquals(Arrays.asList("报销申请", "借款申请", "发票作废", "采购申请"), texts(group(groups, "财务管理"), R.id.item_report_type_title));

        row(group(groups, "资产管理"), R.id.item_report_type_title, "物资归还").performClick();
        started(main, FixedReturnActivity.class);
        row(group(groups, "财务管理"), R.id.item_report_type_title, "发票作废").performClick();
        started(main, InvoiceListActivity.class);
        row(group(groups, "行政办公"), R.id.item_report_type_title, "请假申请").performClick();
        Intent page = started(main, WebViewActivity.class);
        assertEquals("leaveApply", page.getStringExtra("type"));
        assertTrue(page.getStringExtra("url").endsWith("#/leaveApply"));

        main.findViewById(R.id.approval_rl).performClick();
        started(main, MyApprovalActivity.class);
        MainSession.idle();
        main.findViewById(R.id.apply_rl).performClick();
        assertEquals(0, started(main, MyApplyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aRoleSeesOnlyItsFunctions() throws Exception {
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000002", "lina2024", "1", "托达沃");
        main.findViewById(R.id.radioButton2).performClick();
        ListView groups = main.findViewById(R.id.manager_lv);
        await("the function groups", () -> groups.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("报销申请"), texts(group(groups, "财务管理"), R.id.item_report_type_title));
        assertTrue(texts(group(groups, "行政办公"), R.id.item_report_type_title).contains("用章申请"));
    }
}
