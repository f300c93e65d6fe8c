/*
 * Drives ProjectDataActivity under Robolectric for project 1: rows are added with the add button,
 * each row's type is chosen in a popup, and a file is attached by answering the ACTION_GET_CONTENT
 * chooser the row starts. Pressing confirm uploads the rows' files and saves them, and the tests
 * read the outcome from the server's "projectInformation" records. The open, row, click and addRow
 * helpers all work on the one activity field built before each test. click idles the main looper
 * after every tap, so popups, results and posted callbacks have run before the next step asserts
 * on them. One test expects only the rows with files to be saved, followed by a toast and the
 * screen finishing. The other expects a row without a type to be refused, and a failed upload to
 * save nothing until a retry succeeds.
 */
package com.tordavo.dhome.oa;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.project.activity.ProjectDataActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** Adding typed files to a project: rows, each uploaded, then saved as one batch. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDataTest {

    /**
     * Built afresh in open for each test; every helper reads its adapter and dataModels.
     */
    private ProjectDataActivity activity;

    @Before
    public void open() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
        // the intent ProjectDataFragment's add button sends
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), ProjectDataActivity.class).putExtra("id", 1);
        // setup() runs create, start and resume in one call; the "id" extra 1 is the projectId
        // that every saved record is later checked against.
        activity = Robolectric.buildActivity(ProjectDataActivity.class, intent).setup().get();
    }

    private View row(int i) {
        // Inflates a new row view from the adapter on each call instead of reading the list, so
        // the view always reflects the current dataModels entry at index i.
        return activity.adapter.getView(i, null, new FrameLayout(activity));
    }

    private void click(View v) {
        v.performClick();
        // Idling lets work posted by the click run before the caller asserts, such as a popup
        // being shown or a result being handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a row, picks its type from the dictionary and, when given, attaches a local file. */
    private void addRow(String typeName, File file) throws Exception {
        click(activity.findViewById(R.id.project_data_add));
        // The add button appends a row, so the new row is the last model; with one row already
        // present, index is 1.
        int index = activity.dataModels.size() - 1;
        click(row(index).findViewById(R.id.item_project_data_type));
        // The type list appears in a popup that may need server data first, so this waits for a
        // popup holding typeName instead of looking for it once.
        assertTrue("no type picker", ProjectAreaSupport.waitFor(() -> popup(typeName) != null));
        View content = popup(typeName);
        click(find(content, typeName));
        // The entry only takes effect after the popup's confirm button is pressed; the next line
        // checks that the row's model took the name.
        click(find(content, "确定"));
        assertEquals(typeName, activity.dataModels.get(index).getTypeName());
        if (file != null) {
            click(row(index).findViewById(R.id.item_project_data_appendix_tv));
            // The appendix tap starts a chooser for a result; answering it with RESULT_OK and a
            // file Uri mimics the picker returning that file.
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            assertEquals(file.getName(), activity.dataModels.get(index).getArchiveModelList().get(0).getName());
        }
    }

    private static File file(String name, String text) throws Exception {
        // Each file gets its own temp directory, so the same name can be created more than once
        // without a clash.
        File f = new File(Files.createTempDirectory("pd").toFile(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    @Test
    public void rowsAreUploadedAndSavedAsOneBatchWithTheEmptyRowLeftOut() throws Exception {
        addRow("施工图纸", file("plan.txt", "plan"));
        // a second pick whose path can't be resolved keeps the file the row has
        click(row(0).findViewById(R.id.item_project_data_appendix_tv));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("file:")));
        // The row still holds one archive, the plan file from the first pick.
        assertEquals(1, activity.dataModels.get(0).getArchiveModelList().size());
        addRow("验收报告", file("check.txt", "check"));
        addRow("合同文件", null); // a row with a type but no file
        click(activity.findViewById(R.id.confirm));
        // Exactly two records are expected, because the row with no file produces none.
        assertTrue("batch never saved", ProjectAreaSupport.waitFor(() -> Server.records("projectInformation").size() == 2));
        java.util.Set<String> saved = new java.util.HashSet<>();
        for (JsonObject r : Server.records("projectInformation")) {
            assertEquals(1, r.get("projectId").getAsInt());
            // Each record is reduced to "infoType:fileName", so the set comparison ignores the
            // order in which the uploads finished.
            saved.add(r.get("infoType").getAsString() + ":" + r.getAsJsonObject("baseFile").get("fileName").getAsString());
        }
        // The display names picked in the popup are saved as the type codes sgtz and ysbg.
        assertEquals(java.util.Set.of("sgtz:plan.txt", "ysbg:check.txt"), saved);
        assertTrue(ProjectAreaSupport.waitFor(() -> "项目资料上传成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful save the activity finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowWithoutTypeIsRefusedAndAFailedUploadCanBeRetried() throws Exception {
        click(activity.findViewById(R.id.project_data_add));
        // Confirming with a row that has no type shows the type-required toast before anything is
        // uploaded.
        click(activity.findViewById(R.id.confirm));
        assertEquals("资料类型不能为空，请选择", ShadowToast.getTextOfLatestToast());
        // The rows are cleared directly, so the rows added next start again at index 0.
        activity.dataModels.clear();

        File gone = file("gone.txt", "a");
        addRow("施工图纸", file("kept.txt", "k"));
        addRow("合同文件", gone);
        assertTrue(gone.delete()); // the picked file is gone before the upload: that upload fails
        click(activity.findViewById(R.id.confirm));
        // Waits for any toast other than the type-required one, which is the upload's error.
        assertTrue("no upload error shown", ProjectAreaSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && !"资料类型不能为空，请选择".equals(ShadowToast.getTextOfLatestToast())));
        // Waits until the presenter's uploadCount is 1: one of the two uploads failed, so no
        // record is saved and the screen stays open.
        assertTrue(ProjectAreaSupport.waitFor(() -> activity.presenter != null && ((app.oa.presenter2.UploadPresenter) activity.presenter).uploadCount == 1));
        assertEquals(0, Server.records("projectInformation").size());
        assertTrue(!activity.isFinishing());

        // the file is back: the retry saves each file once
        Files.writeString(gone.toPath(), "a");
        click(activity.findViewById(R.id.confirm));
        assertTrue("retry never saved", ProjectAreaSupport.waitFor(() -> Server.records("projectInformation").size() == 2));
        // The pause and idle let any late, repeated save land first, so the size check below would
        // catch a file saved twice.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        List<JsonObject> saved = Server.records("projectInformation");
        assertEquals(2, saved.size());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (JsonObject r : saved) names.add(r.getAsJsonObject("baseFile").get("fileName").getAsString());
        assertEquals(java.util.Set.of("kept.txt", "gone.txt"), names);
    }
}
