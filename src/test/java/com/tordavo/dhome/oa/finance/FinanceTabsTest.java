/*
 * Checks the finance screens whose lists are split into tabs, each tab being a fragment that
 * carries a public type number. tab() picks a tab's list by reading that number through a function
 * the caller supplies, since every screen uses its own fragment class. Each test waits until every
 * tab's fragment exists and its list holds the seeded row count. It then taps rows to check the
 * detail Intent, and some tests also search. TenderDetailTest reuses tab() and openRow() for the
 * tender list.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.activity.AccountActivity;
import com.tordavo.dhome.oa.accounting.activity.InvoiceActivity;
import com.tordavo.dhome.oa.accounting.activity.OperateActivity;
import com.tordavo.dhome.oa.accounting.fragment.AccountFragment;
import com.tordavo.dhome.oa.accounting.fragment.InvoiceFragment;
import com.tordavo.dhome.oa.accounting.fragment.OperateFragment;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tabbed finance screens: receipts (3 tabs), invoices (4 tabs), payouts (2 tabs). */
@RunWith(RobolectricTestRunner.class)
public class FinanceTabsTest {
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    /** The list of the tab whose fragment has this type. */
    static ListView tab(FragmentActivity a, java.util.function.ToIntFunction<Fragment> type, int t) {
        // The type function casts each fragment it is given, so it only works on screens whose
        // fragment manager holds fragments of that one class; the first fragment whose number
        // equals t gives its fragment_lv list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.applyAsInt(f) == t) return f.getView().findViewById(R.id.fragment_lv);
        }
        // Reached when no attached fragment has that type, such as before the pager has created
        // it.
        throw new AssertionError("no tab " + t);
    }

    /**
     * Shared with TenderDetailTest; the row's view is built with no recycled view, and its click
     * starts the Intent that Finance.next returns.
     */
    static Intent openRow(FragmentActivity a, ListView lv, int row) {
        lv.getAdapter().getView(row, null, lv).performClick();
        return Finance.next(a);
    }

    @Test
    public void invoicesInFourTabsSearchAndOpen() throws Exception {
        InvoiceActivity a = Robolectric.buildActivity(InvoiceActivity.class, Finance.tile(login, "invoice", InvoiceActivity.class)).setup().get();
        java.util.function.ToIntFunction<Fragment> type = f -> ((InvoiceFragment) f).type;
        // One wait covers all tabs: the fragment count is checked first, so tab() is not called
        // before all four exist, and each tab must then hold its 3 rows.
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 4
                && tab(a, type, 0).getAdapter().getCount() == 3 && tab(a, type, 1).getAdapter().getCount() == 3
                && tab(a, type, 2).getAdapter().getCount() == 3 && tab(a, type, 3).getAdapter().getCount() == 3);
        ListView todo = tab(a, type, 0);
        assertEquals("KP-2024-001", ((TextView) todo.getAdapter().getView(0, null, todo).findViewById(R.id.item_invoice_list_num)).getText().toString());
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("滨江园林");
        // The single search box filters every tab at once: tabs 0 and 3 drop to one row each.
        Finance.waitFor(() -> tab(a, type, 0).getAdapter().getCount() == 1 && tab(a, type, 3).getAdapter().getCount() == 1);
        Intent page = openRow(a, tab(a, type, 0), 0);
        assertEquals("invoiceManage", page.getStringExtra("type"));
        // The remaining row of tab 0 opens the invoice page for record 708.
        assertEquals(708, page.getIntExtra("id", 0));
    }

    @Test
    public void receiptsInThreeTabsOpenTheirPages() throws Exception {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class, Finance.tile(login, "account", AccountActivity.class)).setup().get();
        java.util.function.ToIntFunction<Fragment> type = f -> ((AccountFragment) f).type;
        // The receipt tabs hold 3, 2 and 2 rows in the seed.
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 3
                && tab(a, type, 0).getAdapter().getCount() == 3 && tab(a, type, 1).getAdapter().getCount() == 2
                && tab(a, type, 2).getAdapter().getCount() == 2);
        // Each receipt tab opens a different kind of detail page, shown by the type extra of its
        // first row.
        assertEquals("invoiceManage", openRow(a, tab(a, type, 0), 0).getStringExtra("type"));
        assertEquals("loanApplication", openRow(a, tab(a, type, 1), 0).getStringExtra("type"));
        // Row 1 of tab 2 is opened so that a row past the first is also checked for its id.
        Intent deposit = openRow(a, tab(a, type, 2), 1);
        assertEquals("marginApplication", deposit.getStringExtra("type"));
        assertEquals(621, deposit.getIntExtra("id", 0));
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("江城市政");
        // The same search leaves one row in tab 0 and none in tab 1.
        Finance.waitFor(() -> tab(a, type, 0).getAdapter().getCount() == 1 && tab(a, type, 1).getAdapter().getCount() == 0);
    }

    @Test
    public void payoutsToDoAndDoneOpenTheirApplication() throws Exception {
        OperateActivity a = Robolectric.buildActivity(OperateActivity.class, Finance.tile(login, "operate", OperateActivity.class)).setup().get();
        java.util.function.ToIntFunction<Fragment> type = f -> ((OperateFragment) f).type;
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2
                && tab(a, type, 0).getAdapter().getCount() == 4 && tab(a, type, 1).getAdapter().getCount() == 2);
        // The second tab's first row opens payment 300.
        Intent page = openRow(a, tab(a, type, 1), 0);
        assertEquals("payment", page.getStringExtra("type"));
        assertEquals(300, page.getIntExtra("id", 0));
    }
}
