package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordavo.dhome.oa.project.activity.ProjectBuildActivity;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.activity.ProjectManagerActivity;
import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The project list: four status tabs, the search bar, a row opening the project, confirm opening the form. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSearchAndRows() throws Exception {
        ProjectAreaSupport.login("13800000001", "123456");
        // nothing in the app starts the project list (its menu tile path is unknown), so it starts here
        ProjectManagerActivity activity = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        AllProjectFragment all = (AllProjectFragment) activity.fragments.get(0);
        AllProjectFragment doing = (AllProjectFragment) activity.fragments.get(1);
        AllProjectFragment done = (AllProjectFragment) activity.fragments.get(2);
        AllProjectFragment voided = (AllProjectFragment) activity.fragments.get(3);
        // the organisation's 7 projects: 立项/对接/正常 ×5, 完结 ×1, 作废 ×1
        assertTrue("tabs never filled", ProjectAreaSupport.waitFor(() ->
                all.list.size() == 7 && doing.list.size() == 5 && done.list.size() == 1 && voided.list.size() == 1));
        assertEquals("滨江公园绿化养护", done.list.get(0).getProjectName());
        assertEquals("老旧小区管网更新", voided.list.get(0).getProjectName());
        View first = all.adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("城南道路改造工程", text(first, R.id.item_project_manager_name));
        assertEquals("城", text(first, R.id.item_title_first));
        assertEquals("60%", text(first, R.id.item_project_manager_progress));
        assertEquals("正常", text(first, R.id.item_project_manager_status));
        assertEquals("2024-03-01", text(first, R.id.item_project_manager_date));
        assertEquals(View.GONE, done.adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.item_project_manager_progress).getVisibility());

        // the search bar narrows every tab
        activity.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_rl).getVisibility());
        ((TextView) activity.findViewById(R.id.edittext_search)).setText("科技园");
        assertTrue(ProjectAreaSupport.waitFor(() -> all.list.size() == 2 && done.list.isEmpty()));
        assertEquals("科技园办公楼装修", all.list.get(0).getProjectName());

        all.adapter.getView(0, null, new FrameLayout(activity)).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(0, detail.getIntExtra("type", -1));

        activity.findViewById(R.id.confirm).performClick();
        assertEquals(ProjectBuildActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
