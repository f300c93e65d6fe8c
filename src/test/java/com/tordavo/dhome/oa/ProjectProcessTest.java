/*
 * Checks that a chosen stage node changes a project's progress and that the project detail's
 * status card picks up the change. The test opens project 1's detail and waits for 60%, then opens
 * the progress screen directly with a projectId extra. It confirms once with no stage chosen to
 * get the warning toast, then picks the third node and saves. Finally it checks the server record
 * and resumes the detail screen so it reloads and shows 90%.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.activity.ProjectProcessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** Submitting a project's progress by its stage node; the status card then shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectProcessTest {

    @Before
    public void login() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
    }

    @Test
    public void aChosenStageNodeSetsTheProgressTheStatusCardShows() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // start() only records an intent for project id 1 with type 0 on home; the next line
        // builds the screen from it.
        ProjectDetailActivity.start(home, 1, 0);
        // The controller is kept, not just the activity, so the screen can later be paused and
        // resumed.
        ActivityController<ProjectDetailActivity> detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        TextView progress = detail.get().findViewById(R.id.project_status_progress);
        assertTrue("status card never filled", ProjectAreaSupport.waitFor(() -> "60%".equals(progress.getText().toString())));

        // the intent the discussion's progress button sends
        Intent intent = new Intent(detail.get(), ProjectProcessActivity.class).putExtra("projectId", 1);
        // progress_tv shows the current 60% as soon as the screen is set up, before the stage
        // nodes arrive.
        ProjectProcessActivity process = Robolectric.buildActivity(ProjectProcessActivity.class, intent).setup().get();
        assertEquals("60%", ((TextView) process.findViewById(R.id.project_process_tv)).getText().toString());
        assertTrue("no stage nodes", ProjectAreaSupport.waitFor(() -> process.nodes.size() == 3));

        // Confirming with no node selected must only warn; idling the main looper lets the toast
        // be posted before it is read.
        process.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择项目阶段", ShadowToast.getTextOfLatestToast());

        // Tapping the rendered row at position 2 sets selectedNode; the assertion shows that
        // node's stage name.
        process.nodeAdapter.getView(2, null, new FrameLayout(process)).performClick();
        assertEquals("竣工验收", process.selectedNode.getStageName());
        process.findViewById(R.id.confirm).performClick();
        // A successful save finishes the screen, so polling isFinishing waits for the asynchronous
        // request.
        assertTrue("progress not saved", ProjectAreaSupport.waitFor(process::isFinishing));
        assertEquals("项目进度修改成功", ShadowToast.getTextOfLatestToast());
        // The third stage sets progress to 90 in project 1's server record.
        assertEquals(90, Server.record("projects", 1).get("projectProgress").getAsInt());

        // Pausing and resuming makes the detail screen reload, which moves the status card from
        // 60% to 90%.
        detail.pause().resume();
        assertTrue("status card not updated", ProjectAreaSupport.waitFor(() -> "90%".equals(progress.getText().toString())));
    }
}
