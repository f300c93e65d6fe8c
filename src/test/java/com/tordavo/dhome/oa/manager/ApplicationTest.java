/*
 * Checks the two application menus on a seeded backend: the fixed ApplicationActivity, whose rows
 * are clicked by view id, and ShenQingActivity, whose list is built from the server's data. Each
 * test seeds the backend, logs in and opens its menu through Office.open with a key. It then
 * clicks rows and reads the intent that Office.started returns for the expected activity class.
 * Office.idle runs between one click and the next.
 */
package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.ApplicationActivity;
import com.tordavo.dhome.oa.manager.activity.CarListActivity;
import com.tordavo.dhome.oa.manager.activity.FixedActivity;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.activity.ShenQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application menus, the fixed one and the server-driven one. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void formRowsOpenTheirWebFormsAndNativeRowsTheirScreens() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        ApplicationActivity menu = Office.open(main, "application", ApplicationActivity.class);
        menu.findViewById(R.id.leave_rl).performClick();
        Intent form = Office.started(menu, WebViewActivity.class);
        // A form row opens WebViewActivity, naming the form in the type extra and its title in the
        // name extra.
        assertEquals("leaveApply", form.getStringExtra("type"));
        assertEquals("请假申请", form.getStringExtra("name"));
        Office.idle();
        menu.findViewById(R.id.consumable_rl).performClick();
        // The consumables row reuses FixedActivity with type 0. The fallback of -1 makes a missing
        // extra fail the check.
        assertEquals(0, Office.started(menu, FixedActivity.class).getIntExtra("type", -1));
        Office.idle();
        menu.findViewById(R.id.car_rl).performClick();
        Office.started(menu, CarListActivity.class);
        Office.idle();
        menu.findViewById(R.id.cancel).performClick();
        // Cancel closes the menu itself and starts no screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void serverMenuListsTheApplyEntriesGroupedAndRoutesThemByPath() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        ShenQingActivity menu = Office.open(main, "apply", ShenQingActivity.class);
        ListView list = menu.findViewById(R.id.listView);
        // Thirteen rows in all.
        Office.until(() -> list.getAdapter().getCount() == 13);
        // The group name shows only on a group's first row. Row 0 opens the first group, row 1
        // hides its header, and row 9 opens the second group.
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.groupName);
        assertEquals("行政类", first.getText().toString());
        assertEquals(android.view.View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.groupName).getVisibility());
        assertEquals("财务类", ((TextView) list.getAdapter().getView(9, null, list).findViewById(R.id.groupName)).getText().toString());
        // Row 3 goes to a native screen, while row 9 goes to a web form whose url ends in the
        // route for its type.
        list.getAdapter().getView(3, null, list).performClick();
        Office.started(menu, HYSActivity.class);
        list.getAdapter().getView(9, null, list).performClick();
        Intent web = Office.started(menu, WebViewActivity.class);
        assertEquals("reimbursement", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("url").endsWith("#/reimbursement"));
    }
}
