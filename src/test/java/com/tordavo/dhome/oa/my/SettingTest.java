/*
 * Covers the settings screen and the feedback screen reached from it: exit, PC-session logout,
 * update check, agreement pages, deregistering, feedback, cache clearing and switching
 * organisation. Setup logs in and keeps the main screen so a test can check that exiting finishes
 * it too. Tests click views, wait on toasts, visibility or server state with waitFor, and read
 * results from Server records, session tokens or the app's user prefs.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.AgreeActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.my.activity.FeedBackActivity;
import com.tordavo.dhome.oa.my.activity.SettingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** Settings (version, PC session, update check, pages, exit, deregister) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Kept from setup so the exit test can check that the main screen finishes too.
     */
    private MainActivity main;
    private SettingActivity setting;

    @Before
    public void open() throws Exception {
        main = MyArea.login();
        setting = MyArea.open(main, R.id.system_set_rl, SettingActivity.class);
    }

    @Test
    public void exitLogsOutClosesEveryScreenAndOpensLogin() throws Exception {
        assertTrue(text(setting, R.id.version).startsWith("v"));
        waitFor(() -> setting.findViewById(R.id.exit_web_btn).getVisibility() == View.VISIBLE); // the seeded PC session
        click(setting.findViewById(R.id.exit_btn));
        // Exit starts login and finishes both settings and main. The server-side token removal is
        // awaited afterwards rather than asserted at once.
        MyArea.next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        waitFor(() -> Server.sessionToken(MyArea.PHONE) == null);
    }

    @Test
    public void thePcSessionIsLoggedOutAndTheVersionChecked() throws Exception {
        waitFor(() -> setting.findViewById(R.id.exit_web_btn).getVisibility() == View.VISIBLE);
        click(setting.findViewById(R.id.exit_web_btn));
        // After the PC logout succeeds, exit_top becomes visible and the staff record's webLogin
        // flag reads false.
        waitFor(() -> setting.findViewById(R.id.exit_top).getVisibility() == View.VISIBLE);
        assertEquals("电脑端注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Server.record("staff", 1).get("webLogin").getAsBoolean());
        click(setting.findViewById(R.id.version_rl));
        // The update check answers with an already-latest toast, which arrives after the check
        // returns.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        click(setting.findViewById(R.id.agree_rl));
        // Both agreement rows open the same screen, told apart by the type extra: 0 for agree_rl,
        // 1 for private_rl.
        assertEquals(0, MyArea.next(setting, AgreeActivity.class).getIntExtra("type", -1));
        click(setting.findViewById(R.id.private_rl));
        assertEquals(1, MyArea.next(setting, AgreeActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void deregisteringDisablesTheAccount() throws Exception {
        click(setting.findViewById(R.id.logout_btn));
        // Deregistering must be confirmed in the app's dialog, whose confirm view is clicked
        // directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog).performClick();
        MyArea.next(setting, LoginActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Deregistering keeps the staff record but sets enable to false, and it removes the
        // session token.
        assertFalse(Server.record("staff", 1).get("enable").getAsBoolean());
        assertNull(Server.sessionToken(MyArea.PHONE));
    }

    @Test
    public void feedbackNeedsTextAndContactThenIsSent() throws Exception {
        FeedBackActivity feedback = MyArea.open(setting, R.id.feedback_rl, FeedBackActivity.class);
        // Validation runs in order: empty content is reported first, then empty contact. Only with
        // both filled is the feedback sent.
        click(feedback.findViewById(R.id.confirm));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("考勤页面希望显示本周统计");
        click(feedback.findViewById(R.id.confirm));
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("13800000001");
        click(feedback.findViewById(R.id.confirm));
        // Sending is asynchronous, so the test waits for a stored feedback record before reading
        // the first one's remarks and contact.
        waitFor(() -> !Server.records("feedbacks").isEmpty());
        List<JsonObject> sent = Server.records("feedbacks");
        assertEquals("考勤页面希望显示本周统计", sent.get(0).get("remarks").getAsString());
        assertEquals("13800000001", sent.get(0).get("contact").getAsString());
        waitFor(feedback::isFinishing);
    }

    @Test
    public void theCacheIsClearedAndAnotherOrganisationChosen() throws Exception {
        // A file inside a subdirectory makes clearing prove it removes nested contents, not only
        // top-level files.
        java.io.File junk = new java.io.File(setting.getCacheDir(), "junk/page.tmp");
        junk.getParentFile().mkdirs();
        java.nio.file.Files.write(junk.toPath(), new byte[]{1, 2, 3});
        click(setting.findViewById(R.id.clean_rl));
        waitFor(() -> !junk.exists() && "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));

        android.app.Dialog before = ShadowDialog.getLatestDialog(); // Home's organisation choice at the first start
        click(setting.findViewById(R.id.switchRl));
        // Comparing identity with the earlier dialog matters because that dialog may be of the
        // same class.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof com.tordavo.dhome.oa.view.CommomDialog);
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        android.widget.ListView orgs = choose.findViewById(R.id.dialog_common_lv);
        // The organisation list fills in after the dialog opens. Choosing the second of two rows
        // and confirming finishes settings and stores org id 2 and its company name in user prefs.
        waitFor(() -> orgs.getAdapter().getCount() == 2);
        click(MyArea.row(orgs, 1));
        click(choose.findViewById(R.id.dialog_common_confirm));
        waitFor(setting::isFinishing);
        assertEquals("2", com.tordavo.dhome.oa.base.MyApplication.getInstance().getUserPrefs().getOrgId());
        assertEquals("托达沃建设", com.tordavo.dhome.oa.base.MyApplication.getInstance().getUserPrefs().getCompany());
    }
}
