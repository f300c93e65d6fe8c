/*
 * Exercises the profile area reached from personal info: the HR record, its edit screen with popup
 * pickers, and the diploma and professional certificate lists. Setup logs in and opens the info
 * and profile screens in turn. Each test follows rows into child screens, building each next
 * activity from the intent the previous one started, and checks both the shown labels and the
 * server records. The pick helper works on the application's latest popup window, clicking a label
 * and then the confirm button.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static com.tordavo.dhome.oa.my.MyArea.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.activity.BaseInfoActivity;
import com.tordavo.dhome.oa.my.activity.EditInfoActivity;
import com.tordavo.dhome.oa.my.activity.EducationListActivity;
import com.tordavo.dhome.oa.my.activity.MyInfoActivity;
import com.tordavo.dhome.oa.my.activity.ProfessionListActivity;
import com.tordavo.dhome.oa.my.activity.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** The profile menu, the HR record and its edit, the certificate lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private ProfileActivity profile;

    @Before
    public void open() throws Exception {
        MainActivity main = MyArea.login();
        MyInfoActivity info = MyArea.open(main, R.id.my_info_ll, MyInfoActivity.class);
        profile = MyArea.open(info, R.id.my_profile_rl, ProfileActivity.class);
    }

    /** Picks the row with this label in the picker popup the screen opened last, and confirms. */
    private static void pick(String label) throws InterruptedException {
        // Waits for both the popup and its label, since the options may fill in after the popup
        // shows; checking only for the popup could click before the row exists.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), label) != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(withText(popup.getContentView(), label));
        // Selecting a row alone does not apply the choice; the confirm button does.
        click(withText(popup.getContentView(), "确定"));
    }

    @Test
    public void anEditedRecordIsSavedAndShownOnReturn() throws Exception {
        click(profile.findViewById(R.id.base_info_rl));
        // Keeps the controller and not only the activity, so the record screen can be paused and
        // resumed later.
        ActivityController<BaseInfoActivity> base = Robolectric.buildActivity(BaseInfoActivity.class, MyArea.next(profile, BaseInfoActivity.class)).setup();
        BaseInfoActivity record = base.get();
        waitFor(() -> "张伟".equals(text(record, R.id.base_info_name)));
        // Seeded labels for marital status, education and childbearing status.
        assertEquals("已婚", text(record, R.id.base_info_marry_status));
        assertEquals("硕士", text(record, R.id.base_info_education));
        assertEquals("已育", text(record, R.id.base_info_bear_status));

        click(record.findViewById(R.id.confirm));
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, MyArea.next(record, EditInfoActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.edit_info_email)).setText("zw@tordavo.example");
        click(edit.findViewById(R.id.identify_marry_status_rl));
        pick("未婚");
        click(edit.findViewById(R.id.education_rl));
        pick("博士");
        // The edit screen's education label updates as soon as the pick is confirmed, before
        // anything is sent.
        assertEquals("博士", text(edit, R.id.edit_info_education));
        click(edit.findViewById(R.id.confirm));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The server keeps codes rather than labels: the unmarried label is saved as unmarried,
        // the doctorate label as bs, and the untouched childbearing flag stays true.
        JsonObject me = Server.record("staff", 1);
        assertEquals("zw@tordavo.example", me.get("email").getAsString());
        assertEquals("unmarried", me.get("marriageStatus").getAsString());
        assertEquals("bs", me.get("highestEducation").getAsString());
        assertTrue("an untouched 已育 stays", me.get("isProcreate").getAsBoolean());

        // The wait after pause and resume shows the record screen fetches the saved record again
        // instead of keeping its old values.
        base.pause().resume();
        waitFor(() -> "zw@tordavo.example".equals(text(record, R.id.base_info_email)));
        assertEquals("未婚", text(record, R.id.base_info_marry_status));
        assertEquals("博士", text(record, R.id.base_info_education));
    }

    @Test
    public void certificateListsShowLabelsAndRowsOpenTheirPages() throws Exception {
        // MyArea.open clicks the row and builds the started list screen, and the wait expects the
        // two seeded diplomas.
        EducationListActivity diplomas = MyArea.open(profile, R.id.education_info_rl, EducationListActivity.class);
        ListView lv = diplomas.findViewById(R.id.education_lv);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Rows show the school as title and the degree as type, using the item_profession ids in
        // both lists.
        View first = MyArea.row(lv, 0);
        assertEquals("浙江大学", ((android.widget.TextView) first.findViewById(R.id.item_profession_title)).getText().toString());
        assertEquals("硕士", ((android.widget.TextView) first.findViewById(R.id.item_profession_type)).getText().toString());
        click(first);
        // A diploma row opens the web page with type diploma and the record's id, which is 2 for
        // the first row.
        Intent page = MyArea.next(diplomas, WebViewActivity.class);
        assertEquals("diploma", page.getStringExtra("type"));
        assertEquals(2, page.getIntExtra("id", 0));

        ProfessionListActivity certs = MyArea.open(profile, R.id.profession_info_rl, ProfessionListActivity.class);
        ListView plv = certs.findViewById(R.id.profession_lv);
        // Waits until the single professional row shows its type label, not only until the count
        // is 1.
        waitFor(() -> plv.getAdapter() != null && plv.getAdapter().getCount() == 1
                && "建造师".equals(((android.widget.TextView) MyArea.row(plv, 0).findViewById(R.id.item_profession_type)).getText().toString()));
        click(MyArea.row(plv, 0));
        // Professional rows open the same web page with type credential.
        assertEquals("credential", MyArea.next(certs, WebViewActivity.class).getStringExtra("type"));
    }
}
