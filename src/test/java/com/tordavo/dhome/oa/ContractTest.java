/*
 * Exercises the contract screens against the session ProjectAreaSupport.login prepares: the list
 * reached through the "contract" menu path, a new contract for a project picked in PublicActivity,
 * an edit in ContractDetailActivity, and an attachment downloaded from a read-only detail. The
 * helpers follow every tap with a main-looper idle, work the popup pickers through
 * ProjectAreaSupport.popup and find, and answer the document chooser with a temporary file.
 * Asynchronous loads are awaited by polling fields the activities expose. Each result is checked
 * both on screen and in the server's records.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.tordavo.dhome.oa.ProjectAreaSupport.find;
import static com.tordavo.dhome.oa.ProjectAreaSupport.popup;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.project.activity.ContractBuildActivity;
import com.tordavo.dhome.oa.project.activity.ContractDetailActivity;
import com.tordavo.dhome.oa.project.activity.ContractManagerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.support.StorageUtils;
import oa.server.Server;
import util.ApplyCodeUtils;

/** Contracts: the list (menu tile "contract"), a new contract for a project without one, a contract edited, an attachment downloaded. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    @Before
    public void login() throws Exception {
        // Every test here needs the session that ProjectAreaSupport.login sets up.
        ProjectAreaSupport.login("13800000001", "123456");
    }

    private static void click(View v) {
        // Idling after each tap runs the work posted to the main looper, so popups and started
        // activities exist by the time the next line looks for them.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a picker row, waits for its popup and picks the entry (then confirms it). */
    private static void pick(View row, String entry) throws Exception {
        // The popup is located by an entry it shows. After the entry is tapped, the popup's 确定
        // button confirms the choice.
        click(row);
        assertTrue("no picker with " + entry, ProjectAreaSupport.waitFor(() -> popup(entry) != null));
        View window = popup(entry);
        click(find(window, entry));
        click(find(window, "确定"));
    }

    /** Picks a local file in the document chooser the attachment button opens. */
    private static void attach(Activity a, int button, String name, String content) throws Exception {
        click(a.findViewById(button));
        // The button must start the chooser for a result. Answering that intent with a file URI to
        // a temporary file feeds the form's attachment handling the same way a picked document
        // would.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // A new temporary directory per call keeps the exact file name, such as offer.txt, which
        // later checks compare against the saved fileName.
        File f = new File(Files.createTempDirectory("ct").toFile(), name);
        Files.writeString(f.toPath(), content);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static ActivityController<ContractManagerActivity> openList() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening by path goes through ApplyCodeUtils, as a menu tile would. The intent it starts
        // is checked, then used to launch the list.
        ApplyCodeUtils.openPath(home, "contract");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ContractManagerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ContractManagerActivity> c = Robolectric.buildActivity(ContractManagerActivity.class, intent).setup();
        // The list fills asynchronously, so contractList is polled until it holds the two seeded
        // contracts.
        assertTrue("list never filled", ProjectAreaSupport.waitFor(() -> c.get().contractList.size() == 2));
        return c;
    }

    private static View row(ContractManagerActivity list, int i) {
        // A throwaway FrameLayout serves as the parent so the adapter can inflate a row outside
        // the ListView.
        return list.adapter.getView(i, null, new FrameLayout(list));
    }

    private static ContractDetailActivity openDetail(int id, int type) throws Exception {
        // The intent carries an id and a type. The tests below show that type 0 shows the update
        // button and type 1 hides it.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), ContractDetailActivity.class).putExtra("id", id).putExtra("type", type);
        ContractDetailActivity d = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        // contractBean stays null until the detail reply arrives.
        assertTrue("detail never loaded", ProjectAreaSupport.waitFor(() -> d.contractBean != null));
        return d;
    }

    @Test
    public void listSearchesAndARowOpensTheContractForEditing() throws Exception {
        ContractManagerActivity list = openList().get();
        View first = row(list, 0);
        assertEquals("城南道路改造工程施工合同", ((TextView) first.findViewById(R.id.item_contract_manager_name)).getText().toString());
        assertEquals("张伟", ((TextView) first.findViewById(R.id.item_contract_manager_sign_person)).getText().toString());
        assertEquals("2024-03-10", ((TextView) first.findViewById(R.id.item_contract_manager_date)).getText().toString());
        // The amount is shown with a ￥ sign and two decimals.
        assertEquals("￥1200000.00", ((TextView) first.findViewById(R.id.item_contract_manager_money)).getText().toString());

        click(list.findViewById(R.id.search));
        ((TextView) list.findViewById(R.id.edittext_search)).setText("绿化");
        // The search runs asynchronously; the wait ends only when contract 2 is the sole result,
        // which is then opened and expected to be started with id 2 and type 0.
        assertTrue("search never narrowed", ProjectAreaSupport.waitFor(() -> list.contractList.size() == 1 && list.contractList.get(0).getId() == 2));
        click(row(list, 0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void aProjectWithoutContractIsPickedAndItsContractSavedAndListed() throws Exception {
        ActivityController<ContractManagerActivity> lc = openList();
        ContractManagerActivity list = lc.get();
        click(list.findViewById(R.id.confirm));
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(PublicActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is launched from the exact intent the list started, so any extras the list
        // set are kept.
        PublicActivity picker = Robolectric.buildActivity(PublicActivity.class, pick).setup().get();
        // running projects (lx, dj, zc) of the organisation that have no contract yet
        assertTrue("no projects", ProjectAreaSupport.waitFor(() -> picker.names.size() == 4));
        // The project that already has a contract must not be offered.
        assertTrue(!picker.names.contains("城南道路改造工程"));
        int index = picker.names.indexOf("科技园办公楼装修");
        ListView lv = picker.findViewById(R.id.public_lv);
        // performItemClick at the name's index simulates a tap on that row; the picker must then
        // start the form and finish.
        lv.performItemClick(lv, index, index);
        Intent build = shadowOf(picker).getNextStartedActivity();
        assertEquals(ContractBuildActivity.class.getName(), build.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        ContractBuildActivity form = Robolectric.buildActivity(ContractBuildActivity.class, build).setup().get();
        // The form comes prefilled from the picked project with its name, amount, district and
        // sub-class label.
        assertEquals("科技园办公楼装修", text(form, R.id.contract_build_name));
        assertEquals("560000.00", text(form, R.id.contract_build_money));
        assertEquals("西湖区", text(form, R.id.contract_build_xian_tv));
        assertEquals("办公楼装修", text(form, R.id.contract_build_detail_tv));
        click(form.findViewById(R.id.confirm));
        // Confirming while the first party is empty is refused with a toast.
        assertEquals("甲方单位不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.contract_build_first_unit)).setText("杭州科技园管委会");
        ((TextView) form.findViewById(R.id.contract_build_sencond_unit)).setText("托达沃智慧家居有限公司");
        ((TextView) form.findViewById(R.id.contract_build_sign_count_tv)).setText("3");
        // Picking a district replaces the prefilled one; the regionCode saved below is the code of
        // the picked district.
        pick(form.findViewById(R.id.contract_build_xian_rl), "上城区");
        click(form.findViewById(R.id.contract_build_signer_rl));
        assertTrue("no signer list", ProjectAreaSupport.waitFor(() -> popup("李娜") != null));
        View people = popup("李娜");
        // A person is selected by tapping the row, which is the parent of the name view, and
        // person_btn confirms. The form shows the name, but the saved signer is the person's id.
        click((View) find(people, "李娜").getParent());
        click(people.findViewById(R.id.person_btn));
        assertEquals("李娜", text(form, R.id.contract_build_signer_tv));
        click(form.findViewById(R.id.contract_build_sign_date_rl));
        // The date picker is confirmed unchanged, and its text is read back to compare with the
        // saved signDate.
        click(find(popup("确定"), "确定"));
        String date = text(form, R.id.contract_build_sign_date_tv);
        attach(form, R.id.contract_build_appendix_tv, "offer.txt", "offer");
        assertEquals(1, form.archiveList.size());

        click(form.findViewById(R.id.confirm));
        // The two seeded contracts plus the new one make three, and the test expects the new
        // record first.
        assertTrue("contract never saved", ProjectAreaSupport.waitFor(() -> Server.records("contracts").size() == 3));
        JsonObject saved = Server.records("contracts").get(0);
        assertEquals(2, saved.get("projectId").getAsInt());
        assertEquals("330102000000", saved.get("regionCode").getAsString());
        // The form sends the project's sub-class code while it displays the label.
        assertEquals("zs_gz_bg", saved.get("subClass").getAsString());
        assertEquals("2", saved.get("signer").getAsString());
        assertEquals(date, saved.get("signDate").getAsString());
        assertEquals("offer.txt", saved.getAsJsonArray("baseFiles").get(0).getAsJsonObject().get("fileName").getAsString());
        assertTrue(ProjectAreaSupport.waitFor(form::isFinishing));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // back on the list: the new contract is on top
        lc.pause().resume();
        assertTrue("not listed", ProjectAreaSupport.waitFor(() -> list.contractList.size() == 3));
        assertEquals("科技园办公楼装修", list.contractList.get(0).getContractName());
        assertEquals("李娜", list.contractList.get(0).getSignerName());
    }

    @Test
    public void aContractIsEditedWithANewAttachmentAndSaved() throws Exception {
        ContractDetailActivity d = openDetail(1, 0);
        // Type 0 opens the contract editable, so the update button is visible.
        assertEquals(View.VISIBLE, d.findViewById(R.id.update_contract_rl).getVisibility());
        assertEquals("HT2024001", text(d, R.id.contract_detail_num));
        assertEquals("浙江省", text(d, R.id.contract_detail_sheng_tv));
        assertEquals("上城区", text(d, R.id.contract_detail_xian_tv));
        assertEquals("道路改造", text(d, R.id.contract_detail_detail_tv));
        assertEquals("张伟", text(d, R.id.contract_detail_signer_tv));
        assertEquals(1, d.baseFiles.size());

        // After a new district, a new first party and one more attachment, saving is expected to
        // finish the screen.
        pick(d.findViewById(R.id.contract_detail_xian_rl), "西湖区");
        ((TextView) d.findViewById(R.id.contract_detail_first_unit)).setText("杭州市城市建设发展中心");
        attach(d, R.id.contract_detail_appendix_tv, "change.txt", "change");
        click(d.findViewById(R.id.update_contract_rl));
        assertTrue("not saved", ProjectAreaSupport.waitFor(d::isFinishing));
        assertEquals("合同修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = Server.record("contracts", 1);
        assertEquals("330106000000", saved.get("regionCode").getAsString());
        assertEquals("杭州市城市建设发展中心", saved.get("firstParty").getAsString());
        assertEquals(2, saved.getAsJsonArray("baseFiles").size());
        // The new attachment comes first and the existing one is kept after it, giving two files
        // in all.
        assertEquals("change.txt", saved.getAsJsonArray("baseFiles").get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals("contract-1.txt", saved.getAsJsonArray("baseFiles").get(1).getAsJsonObject().get("fileName").getAsString());

        // read again: the names follow the saved codes
        ContractDetailActivity again = openDetail(1, 1);
        assertEquals("西湖区", text(again, R.id.contract_detail_xian_tv));
        assertEquals(2, again.baseFiles.size());
    }

    @Test
    public void aReadOnlyContractsAttachmentIsDownloaded() throws Exception {
        ContractDetailActivity d = openDetail(1, 1); // as the project detail's contract row opens it
        // Type 1 opens the contract read-only, so the update button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.update_contract_rl).getVisibility());
        ListView files = d.findViewById(R.id.contract_detail_file_lv);
        View file = files.getAdapter().getView(0, null, files);
        assertEquals("contract-1.txt", ((TextView) file.findViewById(R.id.item_file_name)).getText().toString());
        // The download is written into StorageUtils.dataDir under the file's name. A toast
        // starting with 文件下载成功 signals success and is polled for before the bytes are compared
        // with the server's file 40.
        click(file.findViewById(R.id.appendix_down));
        File saved = new File(StorageUtils.dataDir, "contract-1.txt");
        assertTrue("not downloaded", ProjectAreaSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("文件下载成功")));
        assertArrayEquals(Server.fileBytes(40), Files.readAllBytes(saved.toPath()));
        assertNotNull(saved);
    }
}
