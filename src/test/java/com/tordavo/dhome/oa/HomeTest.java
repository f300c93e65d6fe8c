/*
 * Drives MainActivity's home tab end to end under Robolectric, against a local backend that each
 * test seeds through MainSession.backend. A test edits the seed, logs in through the login screen,
 * and opens MainActivity. It then polls the main looper with await until the replies have filled
 * the tile grid, reminder ticker, parking and post sections. Finally it checks what those views
 * show and which screen each tap starts. Tiles and reminder rows are read through their adapters,
 * so rows not yet laid out still count. Menu additions and removals are checked both on screen and
 * in the backend's stored "menus" records through menuCodes.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainSession.await;
import static com.tordavo.dhome.oa.MainSession.row;
import static com.tordavo.dhome.oa.MainSession.started;
import static com.tordavo.dhome.oa.MainSession.text;
import static com.tordavo.dhome.oa.MainSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.AddFunctionActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.my.activity.AttendActivity;
import com.tordavo.dhome.oa.my.activity.BirthActivity;
import com.tordavo.dhome.oa.login.model.WxCode;
import com.tordavo.dhome.oa.view.BirthDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import oa.server.Server;

/** The Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** ButterKnife's click debouncing re-enables clicks from the main looper: let it run before the next test. */
    @org.junit.After
    public void settle() {
        // This only drains what is already queued on the main looper; it does not wait for network
        // replies.
        MainSession.idle();
    }

    /**
     * Returns tile titles in adapter order, built through the grid's adapter rather than its
     * laid-out children. The await conditions compare this list's size or exact contents.
     */
    private static List<String> tiles(MainActivity main) {
        return texts((GridView) main.findViewById(R.id.applyLv), R.id.item_report_type_title);
    }

    /**
     * Returns the adapter-built tile with this title. MainSession.row fails the test when no tile
     * matches, so callers never receive null.
     */
    private static View tile(MainActivity main, String title) {
        return row((GridView) main.findViewById(R.id.applyLv), R.id.item_report_type_title, title);
    }

    /**
     * Returns the resource codes of one user's stored menu records, sorted so that a comparison
     * with a fixed list does not depend on the backend's order. For example, after the leave tile
     * is removed, user 1's list is [reimbursement, wuziguihuan].
     */
    private static List<String> menuCodes(int userId) {
        return Server.records("menus").stream().filter(m -> m.get("userId").getAsInt() == userId)
                .map(m -> m.get("resourceCode").getAsString()).sorted().collect(java.util.stream.Collectors.toList());
    }

    /** The reminder rows as the ticker's adapter builds and binds them, one per reminder. */
    private static Map<String, View> reminders(MainActivity main) {
        RecyclerView ticker = main.findViewById(R.id.auto_rv);
        Map<String, View> out = new java.util.LinkedHashMap<>();
        RecyclerView.Adapter adapter = ticker.getAdapter();
        // With no adapter yet, the reminders have not been bound. An empty map lets await keep
        // polling instead of throwing a cast or null error.
        if (adapter == null) return out;
        // The count comes from the adapter's models list, one entry per reminder.
        int n = ((com.tordavo.dhome.oa.utils.scroll.AutoPollAdapter) adapter).models.size();
        for (int i = 0; i < n; i++) {
            // Each row gets a fresh holder of view type 0, bound at its index, so the view carries
            // whatever click listener the adapter attaches while binding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(ticker, 0);
            adapter.bindViewHolder(holder, i);
            // Rows are keyed by title in a LinkedHashMap, so they keep model order. If two
            // reminders shared a title, only the later row would remain.
            out.put(text(holder.itemView, R.id.item_daily_title), holder.itemView);
        }
        return out;
    }

    @Test
    public void homeShowsCompanyTilesMessagesRemindersParkingAndLatestPostAndEachTapOpensItsScreen() throws Exception {
        // An empty edit keeps the default seed, which every assertion below depends on: four
        // tiles, one pending approval, the parking counts and a latest post.
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        // The three sections come from separate replies, so the wait covers all of them as well as
        // the four tiles before anything is asserted.
        await("the home data", () -> tiles(main).size() == 4 && main.findViewById(R.id.circle_layout).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.park_layout).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.daily_layout).getVisibility() == View.VISIBLE);
        assertEquals("托达沃", text(main, R.id.fragment_home_short_name));
        assertEquals(Arrays.asList("物资归还", "请假申请", "报销申请", "添加"), tiles(main));
        assertEquals("您有一条新的审批", text(main, R.id.item_daily_sign_tv));
        assertEquals("18辆", text(main, R.id.park_user_count));
        assertEquals("40辆", text(main, R.id.park_residue_count));
        assertEquals("刘洋", text(main, R.id.circle_name));
        assertEquals("新园区项目今天验收通过，大家辛苦了！", text(main, R.id.circle_content));
        assertEquals("5", text(main, R.id.circle_good_count));

        // Each tap is followed by started, which removes the intent it returns, so intents are
        // checked one by one in tap order.
        tile(main, "物资归还").performClick();
        started(main, FixedReturnActivity.class);
        tile(main, "请假申请").performClick();
        Intent page = started(main, WebViewActivity.class);
        assertEquals("leaveApply", page.getStringExtra("type"));
        // Only the fragment at the end of the URL is checked, so the page's host stays out of the
        // assertion.
        assertTrue(page.getStringExtra("url").endsWith("#/leaveApply"));
        tile(main, "添加").performClick();
        started(main, AddFunctionActivity.class);
        main.findViewById(R.id.park_show).performClick();
        assertEquals("videoPage", started(main, WebViewActivity.class).getStringExtra("type"));
        // Draining the looper here lets the debouncing described on settle re-enable clicks;
        // otherwise the circle tap could be ignored.
        MainSession.idle();
        main.findViewById(R.id.circle_layout).performClick();
        Intent post = started(main, WebViewActivity.class);
        assertEquals("shareDetail", post.getStringExtra("type"));
        // A default of -1 makes a missing id extra fail the check instead of passing silently.
        assertEquals(2, post.getIntExtra("id", -1));
    }

    @Test
    public void longPressTogglesEditModeWhereATapRemovesTheTileButTheAddTileStillOpensAddFunction() throws Exception {
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        GridView grid = main.findViewById(R.id.applyLv);
        await("the tiles", () -> tiles(main).size() == 4);
        // The long press goes to a child actually laid out in the grid, found by MainSession.child
        // after a 100 ms looper advance. The taps below use adapter-built rows instead.
        MainSession.child(grid, R.id.item_report_type_title, "请假申请").performLongClick();
        MainSession.idle();
        // In edit mode the delete marker shows on ordinary tiles but stays invisible on the add
        // tile.
        assertEquals(View.VISIBLE, tile(main, "请假申请").findViewById(R.id.delect_manage_iv).getVisibility());
        assertEquals(View.INVISIBLE, tile(main, "添加").findViewById(R.id.delect_manage_iv).getVisibility());

        tile(main, "添加").performClick();
        started(main, AddFunctionActivity.class);
        tile(main, "请假申请").performClick();
        // In edit mode a tap removes the tile through the backend and the grid reloads. The wait
        // ends only when exactly the three remaining titles are shown.
        await("the tile's removal", () -> tiles(main).equals(Arrays.asList("物资归还", "报销申请", "添加")));
        assertEquals(Arrays.asList("reimbursement", "wuziguihuan"), menuCodes(1));
        // started already consumed the AddFunctionActivity intent, so any intent found here could
        // only come from the removing tap.
        assertNull("a tap in edit mode opens nothing", shadowOf(main).getNextStartedActivity());
        assertEquals("the reload ends edit mode", View.INVISIBLE, tile(main, "报销申请").findViewById(R.id.delect_manage_iv).getVisibility());

        // Two long presses in a row switch edit mode on and then off again; the looper is drained
        // after each so the view state settles.
        MainSession.child(grid, R.id.item_report_type_title, "报销申请").performLongClick();
        MainSession.idle();
        assertEquals(View.VISIBLE, tile(main, "报销申请").findViewById(R.id.delect_manage_iv).getVisibility());
        MainSession.child(grid, R.id.item_report_type_title, "报销申请").performLongClick();
        MainSession.idle();
        assertEquals(View.INVISIBLE, tile(main, "报销申请").findViewById(R.id.delect_manage_iv).getVisibility());
        // Once edit mode is off, the same tile opens its page again, and the stored menus still
        // number two.
        tile(main, "报销申请").performClick();
        assertEquals("reimbursement", started(main, WebViewActivity.class).getStringExtra("type"));
        assertEquals(2, menuCodes(1).size());
    }

    @Test
    public void addFunctionAddsAFunctionAndRemovesAShortcut() throws Exception {
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        await("the tiles", () -> tiles(main).size() == 4);
        tile(main, "添加").performClick();
        Intent intent = started(main, AddFunctionActivity.class);

        // The intent MainActivity started is replayed into a real AddFunctionActivity, because
        // Robolectric only records started intents and does not launch them.
        AddFunctionActivity add = Robolectric.buildActivity(AddFunctionActivity.class, intent).setup().get();
        ListView groups = add.findViewById(R.id.add_function_lv);
        // The group count and menuItems are polled together, so neither list is read while half
        // loaded.
        await("the groups", () -> groups.getAdapter().getCount() == 6 && add.menuItems.size() == 4);
        GridView office = row(groups, R.id.manager_type, "行政办公").findViewById(R.id.item_manager_gv);
        // An item already on the home screen shows the marker, and an item not there hides it.
        // Tapping the first removes it and tapping the second adds it, as the rest of this test
        // shows.
        assertEquals(View.VISIBLE, row(office, R.id.item_report_type_title, "请假申请").findViewById(R.id.delect_manage_iv).getVisibility());
        View seal = row(office, R.id.item_report_type_title, "用章申请");
        assertEquals(View.INVISIBLE, seal.findViewById(R.id.delect_manage_iv).getVisibility());
        seal.performClick();
        // The screen finishes itself once the request succeeds, so isFinishing is the signal to
        // stop waiting.
        await("the addition", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Sorting puts sealApply among the three seeded codes.
        assertEquals(Arrays.asList("leaveApply", "reimbursement", "sealApply", "wuziguihuan"), menuCodes(1));

        // A second screen is built from the same intent, so its lists are loaded after the
        // addition and the leave item is marked as present.
        AddFunctionActivity again = Robolectric.buildActivity(AddFunctionActivity.class, intent).setup().get();
        ListView groups2 = again.findViewById(R.id.add_function_lv);
        await("the groups", () -> groups2.getAdapter().getCount() == 6 && again.menuItems.size() == 4);
        GridView office2 = row(groups2, R.id.manager_type, "行政办公").findViewById(R.id.item_manager_gv);
        row(office2, R.id.item_report_type_title, "请假申请").performClick();
        await("the removal", again::isFinishing);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("reimbursement", "sealApply", "wuziguihuan"), menuCodes(1));
    }

    @Test
    public void emptyRepliesLeaveOnlyTheAddTileAndHideTheirSections() throws Exception {
        // Today's date is formatted the way the seeded punch record carries it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MainSession.backend(seed -> {
            // These four collections are emptied, and a punch dated today is seeded for user 1.
            // The home screen then has no menus, approvals, notes or parking to show, and the
            // sections are expected gone.
            for (String t : new String[]{"menus", "approvals", "notes", "parking"}) seed.add(t, new JsonArray());
            JsonObject punch = new JsonObject();
            punch.addProperty("id", 1);
            punch.addProperty("userId", 1);
            punch.addProperty("date", today);
            JsonArray punches = new JsonArray();
            punches.add(punch);
            seed.add("punches", punches);
        });
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        await("the menu", () -> tiles(main).equals(Arrays.asList("添加")));
        // Once the empty menu has arrived, nothing becomes visible to wait for. The test lets 1.5
        // s of other replies arrive, with await running the looper until the deadline, and then
        // checks that the sections stayed hidden.
        long end = System.currentTimeMillis() + 1500; // the other replies
        MainSession.await("the other replies", () -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, main.findViewById(R.id.daily_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.park_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.circle_layout).getVisibility());
        tile(main, "添加").performClick();
        started(main, AddFunctionActivity.class);
    }

    @Test
    public void aUserOfSeveralOrganisationsPicksOneAndTheTabsReload() throws Exception {
        MainSession.backend(seed -> { });
        // This login stores no organisation, unlike mainWithOrg, so MainActivity itself asks a
        // user with several organisations to choose.
        MainSession.login("13800000001", "123456");
        MainActivity main = MainSession.main().get();
        await("the organisation dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView orgs = dialog.findViewById(R.id.dialog_common_lv);
        assertEquals(Arrays.asList("托达沃智慧家居有限公司", "托达沃建设工程有限公司"), texts(orgs, R.id.item_company_name));

        // Confirming with no row picked shows a toast, and the dialog stays open.
        dialog.findViewById(R.id.dialog_common_confirm).performClick();
        assertEquals("请选择机构", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The row is picked through its adapter-built view and then confirmed. The stored orgId
        // becomes 2, and the header changes at once, before the tabs reload.
        row(orgs, R.id.item_company_name, "托达沃建设工程有限公司").performClick();
        dialog.findViewById(R.id.dialog_common_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("2", MyApplication.getInstance().getUserPrefs().getOrgId());
        assertEquals("托达沃建设", text(main, R.id.fragment_home_short_name));
        ListView managerGroups = main.findViewById(R.id.manager_lv);
        // The home tiles and the manager tab's six groups must both reload for the newly chosen
        // organisation.
        await("the tabs' reload", () -> tiles(main).size() == 4 && managerGroups.getAdapter().getCount() == 6);
    }

    @Test
    public void aUserOfOneOrganisationHasItStoredDirectly() throws Exception {
        MainSession.backend(seed -> { });
        MainSession.login("13800000002", "lina2024");
        MainActivity main = MainSession.main().get();
        // The parking section becoming visible is taken as the sign that home data has loaded.
        await("the home data", () -> main.findViewById(R.id.park_layout).getVisibility() == View.VISIBLE);
        assertEquals("1", MyApplication.getInstance().getUserPrefs().getOrgId());
        assertEquals("托达沃", text(main, R.id.fragment_home_short_name));
        // The latest dialog may be null or of another class; this check only rules out a
        // CommomDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.tordavo.dhome.oa.view.CommomDialog);
    }

    @Test
    public void eachReminderKindOpensItsScreen() throws Exception {
        // Only month and day are today's; the seed gets a past year, so the third staff record's
        // birthday falls today.
        String monthDay = new SimpleDateFormat("MM-dd").format(new Date());
        MainSession.backend(seed -> {
            seed.getAsJsonArray("staff").get(2).getAsJsonObject().addProperty("birthday", "1988-" + monthDay + " 00:00:00");
            // Making user 2 the auditor of the first approval gives that user one pending
            // approval.
            seed.getAsJsonArray("approvals").get(0).getAsJsonObject().addProperty("auditorId", 2);
        });
        MainActivity main = MainSession.mainWithOrg("13800000002", "lina2024", "1", "托达沃");
        // Four rows are expected: check-in, approval, birthday and WeChat authorisation.
        await("the reminders", () -> reminders(main).size() == 4);
        // The map is built once, so every click below goes to the same bound rows.
        Map<String, View> byTitle = reminders(main);
        byTitle.get("您今天还未签到").performClick();
        started(main, AttendActivity.class);
        byTitle.get("您有1条待审批").performClick();
        started(main, MyApprovalActivity.class);
        byTitle.get("今天是王强的生日").performClick();
        started(main, BirthActivity.class);
        // The authorisation row only shows a toast here and starts no screen, as the null check
        // below confirms.
        byTitle.get("微信授权").performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void weChatBindingShowsTheServersMessageOnFailureAndDropsItsReminderOnSuccess() throws Exception {
        MainSession.backend(seed -> { });
        MainActivity main = MainSession.mainWithOrg("13800000002", "lina2024", "1", "托达沃");
        await("the reminders", () -> reminders(main).containsKey("微信授权"));
        // A code is posted on the default bus, which backend reset before this test, the way a
        // returning authorisation would deliver it.
        EventBus.getDefault().post(new WxCode("wx-zhangwei"));
        // A code already bound to another staff record fails, and the server's message appears as
        // a toast.
        await("the failure", () -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().post(new WxCode("wx-lina"));
        await("the binding", () -> "微信授权成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success, staff record 2 stores the posted code as its wxOpenId.
        assertEquals("wx-lina", Server.record("staff", 2).get("wxOpenId").getAsString());
        // Binding reloads the reminders: the authorisation row disappears while the check-in row
        // stays.
        await("the reminders' reload", () -> !reminders(main).containsKey("微信授权"));
        assertTrue(reminders(main).containsKey("您今天还未签到"));
    }

    @Test
    public void birthdayDialogShowsOnceAndPullToRefreshReloadsTheHomeData() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The first staff record gets today's full date as its birthday, so the dialog greets the
        // user who logs in.
        MainSession.backend(seed -> seed.getAsJsonArray("staff").get(0).getAsJsonObject().addProperty("birthday", today + " 00:00:00"));
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        // Home's loading dialog may come before or after it
        await("the birthday dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BirthDialog));
        // The dialog is picked by type from all shown dialogs, since the loading dialog may be the
        // latest one.
        Dialog birthday = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BirthDialog).findFirst().get();
        assertEquals("亲爱的张伟", text(birthday.findViewById(R.id.dialog_remind_birth_rl), R.id.dialog_remind_birth_name));
        // The birthShow flag in user prefs records that the dialog has already been shown.
        assertTrue(MyApplication.getInstance().getUserPrefs().prefs.getBoolean("birthShow", false));
        await("the latest post", () -> "刘洋".equals(text(main, R.id.circle_name)));

        Map<String, Object> note = new HashMap<>();
        note.put("content", "今天生日，感谢大家！");
        note.put("imgs", new String[0]);
        // A new note is posted through the app's own DataManager, and blockingFirst waits until
        // the backend has stored it, so the refresh then finds it as the latest post.
        DataManager.getInstance().addEvent(note).blockingFirst();
        // The pull calls the refresh listener read from SmartRefreshLayout's private field, which
        // skips the gesture itself.
        MainSession.pull(main.findViewById(R.id.home_refresh));
        await("the reload", () -> "今天生日，感谢大家！".equals(text(main, R.id.circle_content)));
        assertEquals("张伟", text(main, R.id.circle_name));
        // This compares identity: after the reload the latest dialog is still the same BirthDialog
        // instance.
        assertTrue("no second birthday dialog", ShadowDialog.getLatestDialog() == birthday);
    }
}
