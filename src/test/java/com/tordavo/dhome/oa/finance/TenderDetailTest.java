/*
 * Checks the tender detail screen as opened from a row of the tender list, per status tab. The
 * list has six tabs of AllTenderFragment, read through FinanceTabsTest's helpers. Each detail is
 * considered loaded once its name field shows the expected tender. An unopened tender is edited
 * with an uploaded file, saved, reopened from the same Intent and its stored file downloaded. A
 * won tender needs its award notice before it saves, and a lost tender shows no editing controls.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.tender.activity.TenderActivity;
import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;
import com.tordavo.dhome.oa.tender.fragment.AllTenderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.support.StorageUtils;
import oa.server.Server;

/** A tender's detail from its list row: what its status lets the user edit, a file uploaded and saved, then downloaded. */
@RunWith(RobolectricTestRunner.class)
public class TenderDetailTest {
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    /** The first row of a status tab (1 未开标, 2 已中标, 3 未中标), opened as its tap opens it. */
    private TenderDetailActivity openRow(int tab, String name) throws Exception {
        // The list has six tab fragments; the wait holds until all exist and the wanted tab has at
        // least one row, whose tap must start TenderDetailActivity.
        TenderActivity list = Robolectric.buildActivity(TenderActivity.class, Finance.tile(login, "bidding", TenderActivity.class)).setup().get();
        Finance.waitFor(() -> list.getSupportFragmentManager().getFragments().size() == 6
                && FinanceTabsTest.tab(list, f -> ((AllTenderFragment) f).type, tab).getAdapter().getCount() > 0);
        Intent detail = FinanceTabsTest.openRow(list, FinanceTabsTest.tab(list, f -> ((AllTenderFragment) f).type, tab), 0);
        assertEquals(TenderDetailActivity.class.getName(), detail.getComponent().getClassName());
        return shown(detail, name);
    }

    private static TenderDetailActivity shown(Intent intent, String name) throws Exception {
        // The detail is filled by a network reply, so the wait holds until the name field shows
        // the tender expected for that row.
        TenderDetailActivity d = Robolectric.buildActivity(TenderDetailActivity.class, intent).setup().get();
        Finance.waitFor(() -> name.equals(((EditText) d.findViewById(R.id.tender_detail_name)).getText().toString()));
        return d;
    }

    @Test
    public void unopenTenderIsEditedWithAFileSavedThenDownloaded() throws Exception {
        TenderDetailActivity d = openRow(1, "滨江公园绿化二期");
        // The unopened tender shows its status, a limit label in yuan, its project, and both the
        // save bar and the appendix link.
        assertEquals("未开标", ((TextView) d.findViewById(R.id.tender_detail_status_tv)).getText().toString());
        assertEquals("投标限价 (元)", ((TextView) d.findViewById(R.id.tender_detail_limit)).getText().toString());
        assertEquals("滨江住宅智能家居项目", ((TextView) d.findViewById(R.id.tender_detail_project)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tender_detail_update_rl).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tender_detail_appendix_tv).getVisibility());

        ((EditText) d.findViewById(R.id.tender_detail_remarks)).setText("资格预审已通过");
        // The file is written before the picker result is faked, so the upload has content to
        // send.
        File doc = File.createTempFile("tender", ".pdf");
        Files.write(doc.toPath(), "tender document".getBytes());
        Finance.idle();
        d.findViewById(R.id.tender_detail_appendix_tv).performClick();
        Intent picker = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(d).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // The picked file lands in the upload list, not in the stored file list.
        assertEquals(1, ((ListView) d.findViewById(R.id.tender_detail_upload_notice_file)).getAdapter().getCount());
        Finance.idle();
        // Saving sends the remarks and the uploaded file; the screen finishes once the save
        // succeeds.
        d.findViewById(R.id.update_tender_rl).performClick();
        Finance.waitFor(d::isFinishing);
        assertEquals("投标信息修改成功", ShadowToast.getTextOfLatestToast());
        // The saved tender is found by its seeded id 1500 rather than by its position in the
        // records.
        JsonObject saved = Server.records("tenders").stream().filter(t -> t.get("id").getAsInt() == 1500).findFirst().get();
        assertEquals("资格预审已通过", saved.get("remarks").getAsString());
        assertEquals(doc.getName(), saved.getAsJsonArray("noticeFiles").get(0).getAsJsonObject().get("fileName").getAsString());

        // opened again: the stored file, downloaded into the data folder and opened
        TenderDetailActivity again = shown(d.getIntent(), "滨江公园绿化二期");
        // Reopening with the same Intent builds a new activity, which loads the stored file list
        // from the saved tender.
        ListView stored = again.findViewById(R.id.tender_detail_notice_file);
        Finance.waitFor(() -> stored.getAdapter().getCount() == 1);
        // The row view is built with a new FrameLayout as its parent.
        View row = stored.getAdapter().getView(0, null, new FrameLayout(again));
        assertEquals(doc.getName(), ((TextView) row.findViewById(R.id.item_tender_file_name)).getText().toString());
        row.findViewById(R.id.item_tender_file_down).performClick();
        // The viewer Intent is started through the application rather than the activity, so the
        // application's shadow is polled until it appears.
        Finance.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File local = new File(StorageUtils.dataDir, doc.getName());
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(local.getPath(), open.getData().getPath());
        // The downloaded copy sits in the data folder under the uploaded name and holds the same
        // bytes that were uploaded.
        assertArrayEquals("tender document".getBytes(), Files.readAllBytes(local.toPath()));
    }

    /** A won tender: the receipt asks for the award notice, which is uploaded and saved with it. */
    @Test
    public void wonTenderWithReceiptNeedsTheAwardNotice() throws Exception {
        // Tab 2 holds won tenders; their save bar is shown.
        TenderDetailActivity d = openRow(2, "城南道路改造监理");
        assertEquals(View.VISIBLE, d.findViewById(R.id.tender_detail_update_rl).getVisibility());
        ((RadioButton) d.findViewById(R.id.radioButton1)).setChecked(true);
        // Checking the receipt option reveals the award notice link.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tender_detail_notice_appendix_tv).getVisibility());
        ((EditText) d.findViewById(R.id.tender_detail_bid_unit)).setText("托达沃建设工程有限公司");
        ((EditText) d.findViewById(R.id.tender_detail_price)).setText("480000");
        Finance.idle();
        d.findViewById(R.id.update_tender_rl).performClick();
        // Without an award notice the save is refused at once with a toast, so no wait is needed.
        assertEquals("中标通知书不能为空", ShadowToast.getTextOfLatestToast());

        File notice = File.createTempFile("award", ".pdf");
        Files.write(notice.toPath(), "award notice".getBytes());
        Finance.idle();
        d.findViewById(R.id.tender_detail_notice_appendix_tv).performClick();
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notice)));
        // The notice goes into its own upload list, separate from the tender's attachments.
        assertEquals(1, ((ListView) d.findViewById(R.id.tender_detail_upload_bid_notice_file)).getAdapter().getCount());
        Finance.idle();
        d.findViewById(R.id.update_tender_rl).performClick();
        Finance.waitFor(d::isFinishing);
        JsonObject saved = Server.records("tenders").stream().filter(t -> t.get("id").getAsInt() == 1501).findFirst().get();
        // The saved tender records the receipt, the win price as the typed string and the notice
        // under notificationFiles.
        assertTrue(saved.get("isReceive").getAsBoolean());
        assertEquals("480000", saved.get("winPrice").getAsString());
        assertEquals(notice.getName(), saved.getAsJsonArray("notificationFiles").get(0).getAsJsonObject().get("fileName").getAsString());
    }

    /** A lost tender is shown only: no save bar, no file links, the receipt choice locked. */
    @Test
    public void lostTenderCannotBeEdited() throws Exception {
        TenderDetailActivity d = openRow(3, "老旧小区改造设计");
        // The lost tender reads as failed in its status label; the save bar, appendix link and
        // receiver row are all gone and the receipt option cannot be changed.
        assertEquals("流标", ((TextView) d.findViewById(R.id.tender_detail_status_tv)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.tender_detail_update_rl).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tender_detail_appendix_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tender_detail_receiver_rl).getVisibility());
        assertFalse(d.findViewById(R.id.radioButton1).isEnabled());
    }
}
