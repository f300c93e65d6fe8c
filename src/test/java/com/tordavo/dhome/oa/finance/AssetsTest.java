/*
 * Checks the asset screens reached from finance tiles after a finance login: vehicles in four
 * fragments, consumables in two, and one purchase list. Each test launches its screen with the
 * Intent that Finance.tile returns. It then polls until every list holds its seeded row count and
 * opens rows through FinanceTabsTest.openRow, reading the type and id extras of the page each row
 * starts. Typing into the search box after opening it narrows the lists, and for vehicles it also
 * narrows the count shown in a tab's title.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.activity.CarManagerActivity;
import com.tordavo.dhome.oa.capital.activity.GoodsManagerActivity;
import com.tordavo.dhome.oa.capital.activity.PurchaseActivity;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.ToIntFunction;

/** Assets: vehicles in four tabs with counts in the titles, consumables and their usage, purchases. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * The logged-in screen is kept because each test starts its asset screen from one of this
     * screen's tiles.
     */
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    private static String tabTitle(SmartTabLayout tabs, int i) {
        // Reads the text view with id tab_text inside tab i, which is where the tab's title and
        // count are shown.
        return ((TextView) tabs.getTabAt(i).findViewById(R.id.tab_text)).getText().toString();
    }

    @Test
    public void vehiclesInFourTabsWithCountsAndRowPages() throws Exception {
        CarManagerActivity a = Robolectric.buildActivity(CarManagerActivity.class, Finance.tile(login, "car", CarManagerActivity.class)).setup().get();
        // Each fragment's type field is what FinanceTabsTest.tab is given in order to pick tabs 0
        // to 3.
        ToIntFunction<Fragment> type = f -> ((CarManagerFragment) f).type;
        // The row counts 3, 2, 1 and 2 are those of the seeded backend, and waiting on all of them
        // together ensures that every fragment has loaded before any row is opened.
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 4
                && FinanceTabsTest.tab(a, type, 0).getAdapter().getCount() == 3
                && FinanceTabsTest.tab(a, type, 1).getAdapter().getCount() == 2
                && FinanceTabsTest.tab(a, type, 2).getAdapter().getCount() == 1
                && FinanceTabsTest.tab(a, type, 3).getAdapter().getCount() == 2);
        SmartTabLayout tabs = a.findViewById(R.id.car_manager_tablayout);
        // Titles are waited on separately from the lists: tab 1 reads "出库(2)" to match its two
        // rows, and tab 2 reads "归还(1)" to match its one row.
        Finance.waitFor(() -> tabTitle(tabs, 1).equals("出库(2)") && tabTitle(tabs, 2).equals("归还(1)"));
        ListView garage = FinanceTabsTest.tab(a, type, 0);
        // The view the adapter builds for garage row 1 shows the status "已借出".
        assertEquals("已借出", ((TextView) garage.getAdapter().getView(1, null, garage).findViewById(R.id.item_car_list_status)).getText().toString());
        assertEquals("vehicleManage", FinanceTabsTest.openRow(a, garage, 0).getStringExtra("type"));
        // Dispatch row 1 opens its page with the record id 1101 and the vehicle id 1001 as
        // separate extras.
        Intent dispatch = FinanceTabsTest.openRow(a, FinanceTabsTest.tab(a, type, 1), 1);
        assertEquals("vehicleDispatch", dispatch.getStringExtra("type"));
        assertEquals(1101, dispatch.getIntExtra("id", 0));
        assertEquals(1001, dispatch.getIntExtra("carId", 0));
        assertEquals("vehicleRetrun", FinanceTabsTest.openRow(a, FinanceTabsTest.tab(a, type, 2), 0).getStringExtra("type"));
        assertEquals("veicleRetrunDetail", FinanceTabsTest.openRow(a, FinanceTabsTest.tab(a, type, 3), 0).getStringExtra("type"));
        // The search button must be clicked before text is typed into the search field.
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("客户拜访");
        // Searching narrows tab 1 to one row and changes its title from 2 to 1 to match.
        Finance.waitFor(() -> FinanceTabsTest.tab(a, type, 1).getAdapter().getCount() == 1 && tabTitle(tabs, 1).equals("出库(1)"));
    }

    @Test
    public void consumablesAndTheirUsage() throws Exception {
        GoodsManagerActivity a = Robolectric.buildActivity(GoodsManagerActivity.class, Finance.tile(login, "goods", GoodsManagerActivity.class)).setup().get();
        ToIntFunction<Fragment> type = f -> ((GoodsFragment) f).type;
        // The consumables fragment expects 4 rows and the usage fragment 2.
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2
                && FinanceTabsTest.tab(a, type, 0).getAdapter().getCount() == 4
                && FinanceTabsTest.tab(a, type, 1).getAdapter().getCount() == 2);
        // Row 2 of the consumables list opens the suppliesManage page for record 902.
        Intent item = FinanceTabsTest.openRow(a, FinanceTabsTest.tab(a, type, 0), 2);
        assertEquals("suppliesManage", item.getStringExtra("type"));
        assertEquals(902, item.getIntExtra("id", 0));
        Intent use = FinanceTabsTest.openRow(a, FinanceTabsTest.tab(a, type, 1), 0);
        assertEquals("materialApplication", use.getStringExtra("type"));
        assertEquals(960, use.getIntExtra("id", 0));
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("硒鼓");
        // Searching narrows the consumables list from 4 rows to 1.
        Finance.waitFor(() -> FinanceTabsTest.tab(a, type, 0).getAdapter().getCount() == 1);
    }

    @Test
    public void purchasesSearchAndOpen() throws Exception {
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, Finance.tile(login, "purchase", PurchaseActivity.class)).setup().get();
        ListView lv = a.findViewById(R.id.fragment_lv);
        // The purchase screen has a single list, so it is read directly by its id rather than
        // through a tab.
        Finance.waitFor(() -> lv.getAdapter().getCount() == 3);
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("打印机");
        Finance.waitFor(() -> lv.getAdapter().getCount() == 1);
        // The row is clicked through the view the adapter builds, not through the ListView's
        // item-click path, and Finance.next returns the page it starts.
        lv.getAdapter().getView(0, null, lv).performClick();
        Intent page = Finance.next(a);
        assertEquals(1201, page.getIntExtra("id", 0));
        assertEquals("caigou", page.getStringExtra("type"));
    }
}
