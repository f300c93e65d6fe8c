/*
 * Checks the manager screens for approvals, applications, business counts and invoices to cancel,
 * each against a seeded backend. Most screens are tabbed pagers, and lists() collects one ListView
 * per tab from the fragment manager, in the order the fragments are held there. managerTab() logs
 * in and switches the main screen to the radio tab that holds the approval and apply entries. The
 * tests wait on list counts through Office.until, then click rows and check the id and type extras
 * on the WebViewActivity intent that Office.started returns.
 */
package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.BusinessActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** My approvals and applications, business counts and the invoices to cancel. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    /** The list of each tab of a pager screen, in tab order. */
    private static ListView[] lists(FragmentActivity screen, int tabs) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // The assert gives a clear failure when the pager has made a different number of tabs,
        // rather than an index error from fragments.get below.
        assertEquals(tabs, fragments.size());
        ListView[] out = new ListView[tabs];
        // Fragment.getView is null before the fragment's view is created, so this lookup would
        // throw on a tab that has no view yet.
        for (int i = 0; i < tabs; i++) out[i] = fragments.get(i).getView().findViewById(R.id.fragment_lv);
        return out;
    }

    private static MainActivity managerTab() throws Exception {
        MainActivity main = Office.login();
        // radioButton2 switches to the tab with approval_rl and apply_rl. Idling the main looper
        // lets the switch finish before those views are clicked.
        main.findViewById(R.id.radioButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theFourApprovalTabsListTheirRecordsSearchAndOpenTheFlow() throws Exception {
        Office.backend();
        MainActivity main = managerTab();
        main.findViewById(R.id.approval_rl).performClick();
        MyApprovalActivity approvals = Office.start(main, MyApprovalActivity.class);
        ListView[] tabs = lists(approvals, 4);
        // Each of the four approval tabs starts with one seeded record.
        Office.until(() -> tabs[0].getAdapter().getCount() == 1 && tabs[1].getAdapter().getCount() == 1
                && tabs[2].getAdapter().getCount() == 1 && tabs[3].getAdapter().getCount() == 1);
        tabs[0].getAdapter().getView(0, null, tabs[0]).performClick();
        Intent flow = Office.started(approvals, WebViewActivity.class);
        // The first tab's record has id 2 and type leave, and the fourth tab's has id 21 and type
        // sealApply, so the flow page follows each record's own type.
        assertEquals(2, flow.getIntExtra("id", -1));
        assertEquals("leave", flow.getStringExtra("type"));
        Office.idle();
        tabs[3].getAdapter().getView(0, null, tabs[3]).performClick();
        Intent copied = Office.started(approvals, WebViewActivity.class);
        assertEquals(21, copied.getIntExtra("id", -1));
        assertEquals("sealApply", copied.getStringExtra("type"));

        ((EditText) approvals.findViewById(R.id.edittext_search)).setText("出差");
        // One search term filters all tabs: the first and fourth become empty while the third
        // keeps its one record.
        Office.until(() -> tabs[0].getAdapter().getCount() == 0 && tabs[2].getAdapter().getCount() == 1
                && tabs[3].getAdapter().getCount() == 0);
    }

    @Test
    public void aLinkWithItsOperateTypePicksTheTab() throws Exception {
        Office.backend();
        Office.login();
        // An operateType of 1200 in the link selects the pager's fourth page, index 3.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oa://approval?operateType=1200"));
        link.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MyApprovalActivity.class);
        MyApprovalActivity approvals = Robolectric.buildActivity(MyApprovalActivity.class, link).setup().get();
        assertEquals(3, ((ViewPager) approvals.findViewById(R.id.my_approval_viewpager)).getCurrentItem());
        // a link without it opens the first tab
        link.setData(Uri.parse("oa://approval"));
        // A fresh activity is built from the same intent, so only the data differs between the two
        // cases.
        approvals = Robolectric.buildActivity(MyApprovalActivity.class, link).setup().get();
        assertEquals(0, ((ViewPager) approvals.findViewById(R.id.my_approval_viewpager)).getCurrentItem());
    }

    @Test
    public void myApplicationsArePendingOrFinishedAndOpenTheirPage() throws Exception {
        Office.backend();
        MainActivity main = managerTab();
        main.findViewById(R.id.apply_rl).performClick();
        MyApplyActivity applies = Office.start(main, MyApplyActivity.class);
        ListView[] tabs = lists(applies, 2);
        // One seeded application sits in each of the two tabs.
        Office.until(() -> tabs[0].getAdapter().getCount() == 1 && tabs[1].getAdapter().getCount() == 1);
        tabs[0].getAdapter().getView(0, null, tabs[0]).performClick();
        Intent page = Office.started(applies, WebViewActivity.class);
        assertEquals(31, page.getIntExtra("id", -1));
        assertEquals("leaveApply", page.getStringExtra("type"));
        Office.idle();
        tabs[1].getAdapter().getView(0, null, tabs[1]).performClick();
        // A record of another kind in the second tab opens WebViewActivity with its own type, here
        // invoiceManage.
        assertEquals("invoiceManage", Office.started(applies, WebViewActivity.class).getStringExtra("type"));
    }

    @Test
    public void businessCountsProjectsByTypeForTheMonthAndTheYear() throws Exception {
        // createTime is the current time, so the added project falls in the present month and the
        // present year.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Office.backend is given a function over the seed JsonObject, which adds one project of
        // type project_type_002 to projectRegisters.
        Office.backend(seed -> seed.getAsJsonArray("projectRegisters").add(JsonParser.parseString(
                "{id: 2, orgId: 1, projectType: 'project_type_002', projectName: '样板间', createTime: '" + now + "'}")));
        MainActivity main = Office.login();
        BusinessActivity business = Office.open(main, "projectTypeNumbers", BusinessActivity.class);
        ListView[] tabs = lists(business, 2);
        // Both tabs list two project types.
        Office.until(() -> tabs[0].getAdapter().getCount() == 2 && tabs[1].getAdapter().getCount() == 2);
        assertEquals("装饰装修", ((TextView) tabs[0].getAdapter().getView(1, null, tabs[0]).findViewById(R.id.type)).getText().toString());
        // Row 1 of the first tab counts the added project as 1, while row 0 of the second tab
        // reads 0.
        assertEquals("1 个", ((TextView) tabs[0].getAdapter().getView(1, null, tabs[0]).findViewById(R.id.number)).getText().toString());
        assertEquals("0 个", ((TextView) tabs[1].getAdapter().getView(0, null, tabs[1]).findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void anInvoiceRowOpensItsCancelForm() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        InvoiceListActivity invoices = Office.open(main, "invoiceCancel", InvoiceListActivity.class);
        ListView list = invoices.findViewById(R.id.fragment_lv);
        Office.until(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).performClick();
        Intent form = Office.started(invoices, WebViewActivity.class);
        assertEquals("myAbolishInvoice", form.getStringExtra("type"));
        // The invoice's id travels in the carId extra, the same key the asset forms use.
        assertEquals(1, form.getIntExtra("carId", -1));
    }
}
