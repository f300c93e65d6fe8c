/*
 * Opens each finance list screen from its tile after logging in against the seeded backend. Each
 * test waits for the first page, narrows it by typing into the search box and then taps a row. A
 * row tap must start WebViewActivity with a type extra naming the detail page and an id extra
 * holding the record id. plainList runs that same sequence for the screens whose list sits under
 * the shared fragment_lv id. The reimbursement screen is checked separately because its rows are
 * project groups, each holding an inner list.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.activity.CapitalActivity;
import com.tordavo.dhome.oa.accounting.activity.LendActivity;
import com.tordavo.dhome.oa.accounting.activity.PayActivity;
import com.tordavo.dhome.oa.accounting.activity.ReimbursementActivity;
import com.tordavo.dhome.oa.administration.activity.OverTimeActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finance lists reached from their tiles: pages, search and a row's detail page. */
@RunWith(RobolectricTestRunner.class)
public class FinanceListTest {
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    /**
     * Each screen keeps its list under a different id, so the caller passes the one to read.
     */
    private ListView list(android.app.Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /**
     * Builds the row's view from the adapter with no recycled view and clicks it, which runs the
     * row's own click handler; Finance.next then idles the looper and returns the Intent the
     * activity started, or null if it started none.
     */
    private Intent openRow(android.app.Activity a, ListView lv, int row) {
        lv.getAdapter().getView(row, null, lv).performClick();
        return Finance.next(a);
    }

    @Test
    public void fundsPageSearchAndOpenDetail() throws Exception {
        CapitalActivity a = Robolectric.buildActivity(CapitalActivity.class, Finance.tile(login, "capital", CapitalActivity.class)).setup().get();
        ListView lv = list(a, R.id.lv);
        // The funds list shows a first page of 10; load-more adds the remaining 2 for 12.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 10);
        Finance.loadMore((SmartRefreshLayout) a.findViewById(R.id.refresh));
        Finance.waitFor(() -> lv.getAdapter().getCount() == 12);
        // The search button reveals the search bar before any text is typed.
        a.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_rl).getVisibility());
        ((EditText) a.findViewById(R.id.edittext_search)).setText("陈静");
        // Setting the text alone refilters the list, with no submit pressed; the wait holds until
        // the 2 matching rows are shown.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 2);
        View row = lv.getAdapter().getView(1, null, lv);
        // Amounts are shown with the yuan sign prefixed to the number.
        assertEquals("￥10000", ((TextView) row.findViewById(R.id.item_capital_count)).getText().toString());
        Intent detail = openRow(a, lv, 1);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("capitalManage", detail.getStringExtra("type"));
        // getIntExtra defaults to 0, so a missing id extra fails against 109 instead of passing
        // silently.
        assertEquals(109, detail.getIntExtra("id", 0));
        ((EditText) a.findViewById(R.id.edittext_search)).setText("没有这个人");
        // A search that matches nothing empties the list and brings up the reminder view in its
        // place.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.remind_ll).getVisibility());
    }

    /** A plain list: first page shown, the search narrows it, a row opens its detail page. */
    private void plainList(String path, Class<? extends android.app.Activity> screen, int rows, String word, int found,
                           String page, int firstId) throws Exception {
        // rows is the first page's size, word the search text, found the rows it leaves, page the
        // expected type extra and firstId the id carried by the first remaining row.
        android.app.Activity a = Robolectric.buildActivity(screen, Finance.tile(login, path, screen)).setup().get();
        ListView lv = list(a, R.id.fragment_lv);
        Finance.waitFor(() -> lv.getAdapter().getCount() == rows);
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText(word);
        Finance.waitFor(() -> lv.getAdapter().getCount() == found);
        Intent detail = openRow(a, lv, 0);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page, detail.getStringExtra("type"));
        assertEquals(firstId, detail.getIntExtra("id", 0));
    }

    @Test
    public void loansSearchAndOpenDetail() throws Exception {
        // Arguments in order: tile path, screen class, first-page rows, search word, rows found,
        // detail type, first found row's id.
        plainList("lend", LendActivity.class, 3, "采购借款", 1, "loanApplication", 201);
    }

    @Test
    public void paymentsSearchAndOpenDetail() throws Exception {
        plainList("pay", PayActivity.class, 3, "服务费", 1, "payment", 302);
    }

    @Test
    public void overtimeSearchByNameAndOpenDetail() throws Exception {
        plainList("overTime", OverTimeActivity.class, 4, "刘洋", 1, "overTimeApply", 503);
    }

    @Test
    public void reimbursementsGroupedByProjectOpenDetail() throws Exception {
        ReimbursementActivity a = Robolectric.buildActivity(ReimbursementActivity.class,
                Finance.tile(login, "reimburse", ReimbursementActivity.class)).setup().get();
        ListView lv = list(a, R.id.fragment_lv);
        // The outer list has one row per project group, 2 in the seed, not one row per
        // reimbursement.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 2);
        View group = lv.getAdapter().getView(0, null, lv);
        assertEquals("立项", ((TextView) group.findViewById(R.id.message_type)).getText().toString());
        assertEquals("城南道路改造", ((TextView) group.findViewById(R.id.message_project)).getText().toString());
        // Each group row carries its own inner ListView of reimbursements; its rows are built and
        // clicked like any other list row.
        ListView inner = group.findViewById(R.id.message_lv);
        View row = inner.getAdapter().getView(0, null, inner);
        assertEquals("￥860", ((TextView) row.findViewById(R.id.item_reimbursement_money)).getText().toString());
        // The number block of an inner row is visible for this seeded reimbursement.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_reimbursement_num_ll).getVisibility());
        row.performClick();
        // The inner row's click starts the detail through the outer activity, so that activity's
        // next started Intent is read.
        Intent detail = Finance.next(a);
        assertEquals("reimbursement", detail.getStringExtra("type"));
        assertEquals(401, detail.getIntExtra("id", 0));
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("滨江");
        // The search narrows the groups, leaving a single project.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 1);
    }

    @Test
    public void jobApplicationsOpenTheirForms() throws Exception {
        // The job application screen's check is kept in PostActivityHolder and run with this
        // test's login.
        PostActivityHolder.check(login);
    }
}
