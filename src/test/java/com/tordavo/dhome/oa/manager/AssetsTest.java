/*
 * Checks the asset screens (the vehicle list, consumables, fixed assets and assets to return) on a
 * backend that is seeded and logged into before each test. Each screen is opened through
 * Office.open with its menu key. The tests wait on adapter counts through Office.until, read row
 * fields through text(), and click rows to check the WebViewActivity intent: a form type extra and
 * the item's id in the carId extra. Search terms are typed straight into edittext_search, and the
 * test then waits for the new counts.
 */
package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.CarListActivity;
import com.tordavo.dhome.oa.manager.activity.FixedActivity;
import com.tordavo.dhome.oa.manager.activity.FixedAssestActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Vehicles, consumables, fixed assets and the assets to return. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    private MainActivity main;

    @Before
    public void login() throws Exception {
        Office.backend();
        main = Office.login();
    }

    /**
     * Builds a fresh row for the position with no convertView and returns the text of one of its
     * views. The cast fails if that id is not a TextView.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void carListSearchesAndAppliesForACarInStockOnly() throws Exception {
        CarListActivity cars = Office.open(main, "carApply", CarListActivity.class);
        ListView list = cars.findViewById(R.id.fragment_lv);
        Office.until(() -> list.getAdapter().getCount() == 2);
        // Row 0 is a car in stock and row 1 a car lent out, and only the first starts an
        // application.
        assertEquals("在库", text(list, 0, R.id.item_car_status));
        assertEquals("已借出", text(list, 1, R.id.item_car_status));
        list.getAdapter().getView(0, null, list).performClick();
        Intent apply = Office.started(cars, WebViewActivity.class);
        assertEquals("vehicleApply", apply.getStringExtra("type"));
        assertEquals(1, apply.getIntExtra("carId", -1));
        // Clicking the lent car starts nothing and shows a toast instead, so
        // getNextStartedActivity is null.
        list.getAdapter().getView(1, null, list).performClick();
        assertNull(shadowOf(cars).getNextStartedActivity());
        assertEquals("车辆已被借用", ShadowToast.getTextOfLatestToast());
        ((EditText) cars.findViewById(R.id.edittext_search)).setText("GL8");
        // The term leaves one of the two cars.
        Office.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("浙A·F5678", text(list, 0, R.id.item_car_sign));
        ((EditText) cars.findViewById(R.id.edittext_search)).setText("卡车");
        // A term that matches no car empties the list, and remindRl then shows at zero rows.
        Office.until(() -> list.getAdapter().getCount() == 0);
        assertEquals(android.view.View.VISIBLE, cars.findViewById(R.id.remindRl).getVisibility());
    }

    @Test
    public void consumablesPageSearchAndOpenTheirApplicationForm() throws Exception {
        FixedActivity goods = Office.open(main, "yihaoping", FixedActivity.class);
        ListView list = goods.findViewById(R.id.fragment_lv);
        Office.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("A4打印纸", text(list, 0, R.id.item_expandable_name));
        // Row 1, the second consumable, opens the material application form with its id, 2, in
        // carId.
        list.getAdapter().getView(1, null, list).performClick();
        Intent form = Office.started(goods, WebViewActivity.class);
        assertEquals("materialApplication", form.getStringExtra("type"));
        assertEquals(2, form.getIntExtra("carId", -1));
        ((EditText) goods.findViewById(R.id.edittext_search)).setText("笔");
        Office.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("签字笔", text(list, 0, R.id.item_expandable_name));
    }

    @Test
    public void fixedAssetsAreGroupedByKindAndAGroupLoadsItsItems() throws Exception {
        FixedAssestActivity assets = Office.open(main, "gudingzic", FixedAssestActivity.class);
        ExpandableListView groups = assets.findViewById(R.id.fixed_assest_lv);
        // Two kinds of fixed asset are seeded as the groups.
        Office.until(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // the search box narrows the kinds, and emptied shows them all again
        ((EditText) assets.findViewById(R.id.edittext_search)).setText("家具");
        Office.until(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        ((EditText) assets.findViewById(R.id.edittext_search)).setText("");
        Office.until(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // performItemClick uses flat list positions. Position 0 is the first group, and once that
        // group is expanded with two children, position 2 is its second child.
        groups.performItemClick(null, 0, 0);
        // The wait needs both the expansion and the two children, since the group's items load
        // after the click.
        Office.until(() -> groups.isGroupExpanded(0) && groups.getExpandableListAdapter().getChildrenCount(0) == 2);
        groups.performItemClick(null, 2, 0);
        Intent form = Office.started(assets, WebViewActivity.class);
        assertEquals("materialApplication", form.getStringExtra("type"));
        assertEquals("固定资产申请", form.getStringExtra("name"));
        // The asset form shares the materialApplication type with consumables but gets its own
        // name extra, and the child's id, 4, in carId.
        assertEquals(4, form.getIntExtra("carId", -1));
    }

    @Test
    public void myFixedAssetsListOnlyTheUnreturnedAndOpenTheReturnForm() throws Exception {
        FixedReturnActivity mine = Office.open(main, "wuziguihuan", FixedReturnActivity.class);
        ListView list = mine.findViewById(R.id.fragment_lv);
        // One unreturned asset is listed.
        Office.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("笔记本电脑", text(list, 0, R.id.item_fixed_return_name));
        list.getAdapter().getView(0, null, list).performClick();
        Intent form = Office.started(mine, WebViewActivity.class);
        assertEquals("goodsReturn", form.getStringExtra("type"));
        assertEquals(41, form.getIntExtra("carId", -1));
    }
}
