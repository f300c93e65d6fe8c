/*
 * Checks the Contact tab of the main screen: the department list with head counts, expanding a
 * department to reach a person, that person's card with its dial and big-avatar actions, and the
 * two search boxes. Before each test the server is restarted, the user logs in and the tab is
 * opened, and the test waits until the total line shows the seeded staff count. department() and
 * person() build fresh rows from the adapters on every call rather than holding views. openCard
 * chains these helpers and launches ContactDetailActivity from the intent the tab starts.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.CONTACT;
import static com.tordavo.dhome.oa.MainPages.next;
import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavo.dhome.oa.main.activity.ContactDetailActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.model.ContactModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** The Contact tab's department tree, its search, and a colleague's card. */
@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {
    /**
     * Both fields are set in openContactTab before each test; departments is the tab's list, and
     * the helpers below build its rows from the adapter.
     */
    private MainActivity main;
    private ListView departments;

    @Before
    public void openContactTab() throws Exception {
        Backend.start();
        MainPages.login("13800000002", "lina2024");
        main = MainPages.main();
        MainPages.openPage(main, CONTACT);
        departments = main.findViewById(R.id.contact_lv);
        TextView total = main.findViewById(R.id.contact_count);
        // org 1's staff in service: 张伟, 李娜, 王强 and 刘洋 (赵敏 has left)
        waitFor("contact tree", () -> total.getText().toString().equals("总计4人"));
    }

    /** The department row whose label starts with the name, or null. */
    private View department(String name) {
        // Each call inflates fresh rows from the adapter with no convertView, so a row reflects
        // the adapter's current expansion and search state. The label ends with the head count, so
        // a prefix match is used: "行政部" matches "行政部（1人）".
        for (int i = 0; i < departments.getAdapter().getCount(); i++) {
            View row = departments.getAdapter().getView(i, null, departments);
            if (((TextView) row.findViewById(R.id.contract_department)).getText().toString().startsWith(name)) {
                return row;
            }
        }
        return null;
    }

    /** The person row in an expanded department. */
    private View person(View department, String name) {
        // The people are in a ListView nested inside the department row and are matched by exact
        // name; null comes back when no row has that name.
        ListView people = department.findViewById(R.id.item_contact_lv);
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            View row = people.getAdapter().getView(i, null, people);
            if (((TextView) row.findViewById(R.id.item_contact_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    private ContactDetailActivity openCard(String departmentName, String name) {
        // The row is fetched again after the click because the adapter rebuilds its views on
        // expand, and the nested list must now be visible.
        department(departmentName).performClick();
        View expanded = department(departmentName);
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.item_contact_lv).getVisibility());
        // Earlier starts are cleared, so next() returns the intent from this tap and not one left
        // over from opening the main screen or the tab.
        shadowOf(main).clearNextStartedActivities();
        person(expanded, name).performClick();
        // next() waits until an activity is started and checks that it is the card screen; the
        // same intent is then used to launch the card.
        Intent card = next(main, ContactDetailActivity.class);
        return Robolectric.buildActivity(ContactDetailActivity.class, card).setup().get();
    }

    @Test
    public void treeShowsHeadCountsAndAPersonOpensTheCard() throws Exception {
        // Labels carry the head count in full-width brackets. Departments start collapsed, so
        // their nested list is GONE.
        assertEquals("总经办（1人）", ((TextView) department("总经办").findViewById(R.id.contract_department)).getText().toString());
        View admin = department("行政部");
        assertEquals("行政部（1人）", ((TextView) admin.findViewById(R.id.contract_department)).getText().toString());
        assertEquals(View.GONE, admin.findViewById(R.id.item_contact_lv).getVisibility());

        ContactDetailActivity card = openCard("行政部", "李娜");
        assertEquals("李娜", ((TextView) card.findViewById(R.id.contact_detail_name)).getText().toString());
        // The 11-digit number is shown grouped 3-4-4 with hyphens, while the dial intent below
        // carries the plain digits.
        assertEquals("138-0000-0002", ((TextView) card.findViewById(R.id.contact_detail_phone)).getText().toString());
        assertEquals("08-20", ((TextView) card.findViewById(R.id.contact_detail_birth)).getText().toString());
        // Years of service are the days since the seeded employment date divided by 365, to one
        // decimal, followed by 年; for example, 1826 days gives 5.0.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2019, 3, 15), LocalDate.now());
        assertEquals(String.format("%.1f", days / 365.0) + "年", ((TextView) card.findViewById(R.id.contact_detail_year)).getText().toString());
        assertEquals("总经理助理", ((TextView) card.findViewById(R.id.contact_detail_level)).getText().toString());

        card.findViewById(R.id.contact_detail_call).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000002"), dial.getData());

        // Idling first lets pending work finish before the avatar tap, which is expected to show a
        // dialog.
        MainPages.idle();
        card.findViewById(R.id.contact_detail_icon).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertNotNull("the big avatar", big);
        assertTrue(big.isShowing());

        // a second tap collapses the department again
        department("行政部").performClick();
        assertEquals(View.GONE, department("行政部").findViewById(R.id.item_contact_lv).getVisibility());
    }

    @Test
    public void aHiddenNumberShowsNeitherPhoneNorCall() {
        // This person's record hides the number, so both the phone row and the call row are
        // hidden.
        ContactDetailActivity card = openCard("财务部", "王强");
        assertEquals(View.GONE, card.findViewById(R.id.contact_detail_phone_rl).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.contact_detail_call_rl).getVisibility());
    }

    @Test
    public void aShortNumberIsShownAsItIs() {
        // The card is built from a bean passed as the "contactModel" extra, with no server call; a
        // seven-digit number must come out without the 3-4-4 grouping.
        ContactModel.UserListBean person = new ContactModel.UserListBean();
        person.setRealName("周敏");
        person.setGender("f");
        person.setPhone("6612345");
        person.setBirthday("1992-04-03");
        person.setEmployedDate("2021-09-01");
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class, new Intent().putExtra("contactModel", person)).setup().get();
        assertEquals("6612345", ((TextView) card.findViewById(R.id.contact_detail_phone)).getText().toString());
    }

    @Test
    public void searchBoxesFindByNameAfterAPause() {
        TextView total = main.findViewById(R.id.contact_count);
        ((EditText) main.findViewById(R.id.edittext_cloud_data)).setText("刘洋");
        // The first box filters after a pause, so waitFor keeps the looper running until the total
        // drops to the single match.
        waitFor("search result", () -> total.getText().toString().equals("总计1人"));
        assertEquals("项目一组（1人）", ((TextView) department("项目一组").findViewById(R.id.contract_department)).getText().toString());

        // The select button reveals a second box; idling lets that visibility change apply before
        // it is checked.
        main.findViewById(R.id.contract_select).performClick();
        MainPages.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.edittext_select_rl).getVisibility());
        ((EditText) main.findViewById(R.id.edittext_select)).setText("会计");
        // department("财务部") is null-checked because the poll can run before the list refreshes.
        // The second box's query must leave one person under 财务部 and none under 项目一组, with the
        // total still at one.
        waitFor("second box's result", () -> department("财务部") != null
                && ((TextView) department("财务部").findViewById(R.id.contract_department)).getText().toString().equals("财务部（1人）")
                && ((TextView) department("项目一组").findViewById(R.id.contract_department)).getText().toString().equals("项目一组（0人）"));
        assertEquals("总计1人", total.getText().toString());
    }
}
