/*
 * Tests the 我的管理 menu that MyArea opens from the My tab after a fresh login. Each menu row starts
 * its own screen. The monthly summary steps back to a seeded month and forward again but never
 * past the current month. Payslips load ten at a time and a row opens its detail page. A long
 * press on the signature starts signing again.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;
import com.tordavo.dhome.oa.my.activity.MyCollectActivity;
import com.tordavo.dhome.oa.my.activity.MyManagerActivity;
import com.tordavo.dhome.oa.my.activity.SalaryActivity;
import com.tordavo.dhome.oa.my.activity.SignActivity;
import com.tordavo.dhome.oa.my.activity.SignShowActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 我的管理 menu, the monthly attendance summary, payslips and my signature. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    private MyManagerActivity manager;

    @Before
    public void open() throws Exception {
        MainActivity main = MyArea.login();
        manager = MyArea.open(main, R.id.attend_collect_rl, MyManagerActivity.class);
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        // Pairs each menu row id with the screen class its click must start.
        Object[][] rows = {{R.id.my_manager_collect_rl, MyCollectActivity.class}, {R.id.my_manager_salary_rl, SalaryActivity.class},
                {R.id.my_manager_sign_rl, SignShowActivity.class}, {R.id.my_manager_invoice_rl, InvoiceListActivity.class},
                {R.id.my_manager_captial_rl, FixedReturnActivity.class}};
        for (Object[] r : rows) {
            click(manager.findViewById((Integer) r[0]));
            // MyArea.next skips started intents of other classes until it finds the one expected.
            MyArea.next(manager, (Class<?>) r[1]);
        }
    }

    @Test
    public void theSummaryGoesBackByMonthButNotIntoTheFuture() throws Exception {
        MyCollectActivity collect = MyArea.open(manager, R.id.my_manager_collect_rl, MyCollectActivity.class);
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(thisMonth, text(collect, R.id.my_collect_date));
        // The forward arrow is hidden on the current month, so the summary cannot move into the
        // future.
        assertEquals(View.INVISIBLE, collect.findViewById(R.id.my_date_right).getVisibility());
        waitFor(() -> "张伟".equals(text(collect, R.id.my_collect_name)));
        // Steps back one month per click, at most 240 clicks, until the label shows the month the
        // seeded records belong to.
        for (int i = 0; i < 240 && !"2026-11".equals(text(collect, R.id.my_collect_date)); i++) click(collect.findViewById(R.id.my_date_left));
        assertEquals(View.VISIBLE, collect.findViewById(R.id.my_date_right).getVisibility());
        // The seed gives that month two attendance days, one late arrival and one overtime.
        waitFor(() -> "2天".equals(text(collect, R.id.my_collect_count)));
        assertEquals("1次", text(collect, R.id.my_collect_late_count));
        assertEquals("1次", text(collect, R.id.my_collect_overtime_count));
        // Tapping a count row shows its list; the late list and the business-trip list hold one
        // record each.
        click(collect.findViewById(R.id.my_collect_late_rl));
        ListView late = collect.findViewById(R.id.my_late_lv);
        waitFor(() -> late.getAdapter().getCount() == 1);
        click(collect.findViewById(R.id.my_collect_business_rl));
        ListView travel = collect.findViewById(R.id.my_business_lv);
        waitFor(() -> travel.getAdapter().getCount() == 1);
        // Steps forward until the arrow hides, which happens on the current month.
        for (int i = 0; i < 240 && collect.findViewById(R.id.my_date_right).getVisibility() == View.VISIBLE; i++) {
            click(collect.findViewById(R.id.my_date_right));
        }
        assertEquals(thisMonth, text(collect, R.id.my_collect_date));
    }

    @Test
    public void payslipsComeInPagesAndARowOpensItsDetail() throws Exception {
        SalaryActivity salary = MyArea.open(manager, R.id.my_manager_salary_rl, SalaryActivity.class);
        ListView lv = salary.findViewById(R.id.fragment_lv);
        // The first page holds ten payslips.
        waitFor(() -> lv.getAdapter().getCount() == 10);
        SmartRefreshLayout refresh = salary.findViewById(R.id.fragment_refresh);
        // Reads SmartRefreshLayout's private listener by reflection so the load-more request runs
        // without a drag gesture.
        Field f = refresh.getClass().getDeclaredField("mLoadMoreListener"); // the pull-up gesture's listener
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
        // The second page adds the remaining two, making twelve rows.
        waitFor(() -> lv.getAdapter().getCount() == 12);
        click(MyArea.row(lv, 0));
        Intent detail = MyArea.next(salary, WebViewActivity.class);
        assertEquals("salaryDetail", detail.getStringExtra("type"));
        // The detail page gets the payslip's month, taken from row 0.
        assertEquals("2026-11", detail.getStringExtra("date"));
    }

    @Test
    public void aLongPressOnMySignatureSignsAnew() throws Exception {
        SignShowActivity sign = MyArea.open(manager, R.id.my_manager_sign_rl, SignShowActivity.class);
        View image = sign.findViewById(R.id.signIv);
        // An always-true condition returns after one 50 ms looper pass, letting the screen load
        // before the long press.
        MyArea.waitFor(() -> true);
        image.performLongClick();
        Intent next = MyArea.next(sign, SignActivity.class);
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
