/*
 * Walks the files tab of project 1's detail screen in one test: it starts empty, a file is added
 * through ProjectDataActivity, and the page lists it under its category after a resume. The file
 * is then downloaded under StorageUtils.dataDir and opened with an ACTION_VIEW intent, then
 * deleted, which empties both the server's "projectInformation" records and the page. The type and
 * the file are given to ProjectDataActivity by calling its handlers directly, not through the
 * popup and chooser. The test logs in before it starts.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.project.activity.ProjectDataActivity;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.fragment.ProjectDataFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.support.StorageUtils;
import oa.server.Server;

/** The project's files page: lists the files by category, adds through ProjectDataActivity, downloads and opens, deletes. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFilesTest {

    @Before
    public void login() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filesAreAddedListedDownloadedAndDeleted() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectDetailActivity.start(home, 1, 2); // as a group row does
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<ProjectDetailActivity> controller = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup();
        ProjectDetailActivity detail = controller.get();
        ProjectDataFragment files = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ProjectDataFragment) files = (ProjectDataFragment) f;
        final ProjectDataFragment page = files;
        // The reminder view is shown while the page has no files; the test waits for it to confirm
        // the empty first load.
        assertTrue("files page never loaded", ProjectAreaSupport.waitFor(() -> page.getView().findViewById(R.id.remindRl).getVisibility() == View.VISIBLE));

        // add: the files page opens ProjectDataActivity for this project
        page.getView().findViewById(R.id.add_file_rl).performClick();
        idle();
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectDataActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the project's id 1 in its "id" extra.
        assertEquals(1, add.getIntExtra("id", 0));
        ProjectDataActivity data = Robolectric.buildActivity(ProjectDataActivity.class, add).setup().get();
        data.findViewById(R.id.project_data_add).performClick();
        idle();
        // type and file as the row's picker and chooser would give them
        data.onShowEventMessage(new com.tordavo.dhome.oa.project.model.TypeModel("施工图纸", "sgtz", "data"));
        File plan = new File(Files.createTempDirectory("pf").toFile(), "plan.txt");
        Files.writeString(plan.toPath(), "plan v1");
        // currentIndex points to row 0, the only row, before the file result arrives with request
        // code 1.
        data.currentIndex = 0;
        data.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        data.findViewById(R.id.confirm).performClick();
        assertTrue("not saved", ProjectAreaSupport.waitFor(data::isFinishing));

        // back on the files page: the category and its file are listed
        controller.pause().resume();
        assertTrue("file not listed", ProjectAreaSupport.waitFor(() -> page.adapter.getCount() == 1));
        ListView lv = page.getView().findViewById(R.id.fragment_project_data_lv);
        View category = page.adapter.getView(0, null, lv);
        assertEquals("施工图纸", ((TextView) category.findViewById(R.id.item_project_data_type)).getText().toString());
        ListView fileList = category.findViewById(R.id.item_project_data_lv);
        // Each category row holds its own ListView of files, whose adapter builds the file row.
        View fileRow = fileList.getAdapter().getView(0, null, new FrameLayout(detail));
        assertEquals("plan.txt", ((TextView) fileRow.findViewById(R.id.item_file_name)).getText().toString());

        // download: saved under the data folder and opened
        fileRow.findViewById(R.id.appendix_down).performClick();
        File saved = new File(StorageUtils.dataDir, "plan.txt");
        // The open intent is started from the application context, so it is read from the
        // application's shadow once the download completes.
        assertTrue("not downloaded", ProjectAreaSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(saved.getPath(), view.getData().getPath());
        // The downloaded copy has the uploaded file's bytes.
        assertArrayEquals("plan v1".getBytes(), Files.readAllBytes(saved.toPath()));

        // delete: gone from the server and from the page
        fileRow.findViewById(R.id.appendix_delect).performClick();
        assertTrue("not deleted", ProjectAreaSupport.waitFor(() -> page.adapter.getCount() == 0));
        assertEquals(0, Server.records("projectInformation").size());
        // With the last file gone, the page shows the empty reminder again.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.remindRl).getVisibility());
    }
}
