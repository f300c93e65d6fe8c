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

    private ListView list(android.app.Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private Intent openRow(android.app.Activity a, ListView lv, int row) {
        lv.getAdapter().getView(row, null, lv).performClick();
        return Finance.next(a);
    }

    @Test
    public void fundsPageSearchAndOpenDetail() throws Exception {
        CapitalActivity a = Robolectric.buildActivity(CapitalActivity.class, Finance.tile(login, "capital", CapitalActivity.class)).setup().get();
        ListView lv = list(a, R.id.lv);
        Finance.waitFor(() -> lv.getAdapter().getCount() == 10);
        Finance.loadMore((SmartRefreshLayout) a.findViewById(R.id.refresh));
        Finance.waitFor(() -> lv.getAdapter().getCount() == 12);
        a.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_rl).getVisibility());
        ((EditText) a.findViewById(R.id.edittext_search)).setText("陈静");
        Finance.waitFor(() -> lv.getAdapter().getCount() == 2);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("￥10000", ((TextView) row.findViewById(R.id.item_capital_count)).getText().toString());
        Intent detail = openRow(a, lv, 1);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("capitalManage", detail.getStringExtra("type"));
        assertEquals(109, detail.getIntExtra("id", 0));
        ((EditText) a.findViewById(R.id.edittext_search)).setText("没有这个人");
        Finance.waitFor(() -> lv.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.remind_ll).getVisibility());
    }
}
