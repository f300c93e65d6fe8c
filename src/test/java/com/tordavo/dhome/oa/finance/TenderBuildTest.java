/*
 * Fills the tender creation form step by step against the seeded backend and checks which toast
 * each incomplete submit raises. Dates and dictionary choices are fed in by posting TypeModel
 * events on the default EventBus, as the pickers would, but only after the picker window has
 * opened. The attachment goes through a faked GET_CONTENT result. A complete submit is checked
 * through the tender records the in-process Server keeps, comparing the saved fields with what was
 * picked.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.activity.TenderBuildActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import oa.server.Server;

/** Creating a tender: the form's checks, the pickers, an attachment uploaded, the tender saved. */
@RunWith(RobolectricTestRunner.class)
public class TenderBuildTest {
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    /**
     * Idling before the tap lets pending UI work finish, and idling after it runs the click's
     * checks so their toast can be read right away.
     */
    private static void confirm(TenderBuildActivity a) {
        Finance.idle();
        a.findViewById(R.id.confirm).performClick();
        Finance.idle();
    }

    /** Windows on screen: the picker's popup adds one. */
    private static int rootViews() {
        // The count is read by reflection on the framework's WindowManagerGlobal, which the SDK
        // does not expose; it lists a root name for each attached window, so an opened popup
        // raises the count by one. Reflection failures turn into test failures.
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            return ((String[]) g.getClass().getMethod("getViewRootNames").invoke(g)).length;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a picker row; its option list arrives from the dictionary and the picker opens. */
    private static void pick(TenderBuildActivity a, int row, TypeModel choice) throws Exception {
        // The count is taken before the tap, so waiting for more than that count means the tap's
        // picker has opened, which happens only after its options have arrived.
        int before = rootViews();
        Finance.idle();
        a.findViewById(row).performClick();
        Finance.waitFor(() -> rootViews() > before);
        // what the picker posts when an option is confirmed
        EventBus.getDefault().post(choice);
        // Idling delivers the posted choice to the form before the caller checks its labels.
        Finance.idle();
    }

    @Test
    public void checksPickersAttachmentAndSave() throws Exception {
        TenderBuildActivity a = Robolectric.buildActivity(TenderBuildActivity.class,
                Finance.tile(login, "tenderBuild", TenderBuildActivity.class)).setup().get();
        confirm(a);
        // An empty form is rejected first for its missing name.
        assertEquals("投标名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tender_build_name_tv)).setText("科技园办公楼幕墙");
        ((EditText) a.findViewById(R.id.tender_build_unit_tv)).setText("江城科技园管委会");
        confirm(a);
        // With the name and unit filled, the next check is the missing opening time.
        assertEquals("开标时间不能为空", ShadowToast.getTextOfLatestToast());
        // A TypeModel tagged start is posted straight away, standing for the date picker's result,
        // with no popup to wait for.
        EventBus.getDefault().post(new TypeModel("2024-08-01", "", "start"));
        Finance.idle();
        ((EditText) a.findViewById(R.id.tender_build_second_unit_tv)).setText("托达沃建设工程有限公司");
        pick(a, R.id.tender_build_type_rl, new TypeModel("公开招标", "gkzb", "status"));
        // The picked label is shown while its code, gkzb, is what the saved tender carries as
        // tenderMode.
        assertEquals("公开招标", ((TextView) a.findViewById(R.id.tender_build_type_tv)).getText().toString());
        pick(a, R.id.tender_build_limit_price_type_rl, new TypeModel("费率", "bl_fl", "status"));
        // Choosing the rate type turns the limit price label into a percentage.
        assertEquals("投标限价 (%)", ((TextView) a.findViewById(R.id.tender_build_limit_price)).getText().toString());
        ((EditText) a.findViewById(R.id.tender_build_limit_price_tv)).setText("120");
        confirm(a);
        // Under the rate type, 120 falls outside the 0 to 100 range, so the submit is refused with
        // the range toast; 8 is entered next.
        assertEquals("投标现价类型为费率时，投标限价范围为0%到100%", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tender_build_limit_price_tv)).setText("8");

        File doc = File.createTempFile("bid", ".pdf");
        Files.write(doc.toPath(), "bid document".getBytes());
        Finance.idle();
        a.findViewById(R.id.tender_build_appendix_tv).performClick();
        // The appendix tap starts a GET_CONTENT chooser; its result is faked with a file Uri to
        // the temporary file.
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // The picked file appears in the upload list as its single row.
        assertEquals(1, ((android.widget.ListView) a.findViewById(R.id.listView)).getAdapter().getCount());

        // The record count is taken before saving, so the wait can tell when exactly one new
        // tender has been stored.
        int before = Server.records("tenders").size();
        confirm(a);
        // The save is complete only once the record exists and the screen has closed itself.
        Finance.waitFor(() -> Server.records("tenders").size() == before + 1 && a.isFinishing());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new tender is read from index 0 of the server's records.
        JsonObject saved = Server.records("tenders").get(0);
        assertEquals("科技园办公楼幕墙", saved.get("objectName").getAsString());
        assertEquals("gkzb", saved.get("tenderMode").getAsString());
        assertEquals("bl_fl", saved.get("biddingLimit").getAsString());
        assertEquals("unit_007", saved.get("unit").getAsString());
        assertEquals(1, saved.getAsJsonArray("noticeFiles").size());
        JsonObject file = saved.getAsJsonArray("noticeFiles").get(0).getAsJsonObject();
        // The uploaded attachment keeps the temporary file's name.
        assertEquals(doc.getName(), file.get("fileName").getAsString());
    }

    /** 单价 asks for the unit next; the unit goes into the label and the saved tender, with no upload. */
    @Test
    public void unitPriceAsksForTheUnitAndSavesWithoutFiles() throws Exception {
        TenderBuildActivity a = Robolectric.buildActivity(TenderBuildActivity.class,
                Finance.tile(login, "tenderBuild", TenderBuildActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.tender_build_name_tv)).setText("江城地铁二号线装修");
        ((EditText) a.findViewById(R.id.tender_build_unit_tv)).setText("江城地铁公司");
        EventBus.getDefault().post(new TypeModel("2024-09-01", "", "start"));
        ((EditText) a.findViewById(R.id.tender_build_second_unit_tv)).setText("托达沃建设工程有限公司");
        pick(a, R.id.tender_build_type_rl, new TypeModel("邀请招标", "yqzb", "status"));
        ((EditText) a.findViewById(R.id.tender_build_limit_price_tv)).setText("350");
        // The count is taken before the type picker opens: that popup brings it to before + 1, so
        // only the unit picker that follows can push it higher.
        int before = rootViews();
        pick(a, R.id.tender_build_limit_price_type_rl, new TypeModel("单价", "bl_dj", "status"));
        // Choosing unit price leaves the type label empty until a unit is chosen.
        assertEquals("", ((TextView) a.findViewById(R.id.tender_build_limit_price_type_tv)).getText().toString());
        confirm(a);
        // A submit in this state is refused for the missing limit type.
        assertEquals("投标限价类型不能为空", ShadowToast.getTextOfLatestToast());
        Finance.waitFor(() -> rootViews() > before + 1); // the unit picker
        // Posting the unit completes the choice: the type label shows unit price and the limit
        // label takes the unit's name.
        EventBus.getDefault().post(new TypeModel("平方米", "unit_002", "status"));
        Finance.idle();
        assertEquals("单价", ((TextView) a.findViewById(R.id.tender_build_limit_price_type_tv)).getText().toString());
        assertEquals("投标限价 (平方米)", ((TextView) a.findViewById(R.id.tender_build_limit_price)).getText().toString());
        int n = Server.records("tenders").size();
        confirm(a);
        Finance.waitFor(() -> Server.records("tenders").size() == n + 1 && a.isFinishing());
        JsonObject saved = Server.records("tenders").get(0);
        assertEquals("bl_dj", saved.get("biddingLimit").getAsString());
        assertEquals("unit_002", saved.get("unit").getAsString());
        assertEquals("yqzb", saved.get("tenderMode").getAsString());
        // No file was attached, and the tender saves with an empty noticeFiles array.
        assertEquals(0, saved.getAsJsonArray("noticeFiles").size());
    }
}
