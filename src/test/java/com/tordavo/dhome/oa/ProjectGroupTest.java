/*
 * Drives the project group and ranking screens end to end. Each test logs in first, then opens a
 * menu tile from a bare activity and captures the intent that ApplyCodeUtils.openPath starts. It
 * builds the target screen from that intent and reads its fragments. The fragments' lists fill
 * asynchronously, so every check on list contents polls with ProjectAreaSupport.waitFor before it
 * reads adapter rows or fragment views. The group test walks the three tabs, a search and a row
 * tap; the rank test checks podium texts on the all and lead rankings.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.activity.GroupManagerActivity;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.activity.RankActivity;
import com.tordavo.dhome.oa.project.fragment.GroupFragment;
import com.tordavo.dhome.oa.project.fragment.RankFragment;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ApplyCodeUtils;

/** The project groups (projects I lead or take part in) and the rankings, opened from their menu tiles. */
@RunWith(RobolectricTestRunner.class)
public class ProjectGroupTest {

    @Before
    public void login() throws Exception {
        // Runs before each test, so the screens' requests go out with a logged-in session.
        ProjectAreaSupport.login("13800000001", "123456");
    }

    private static Intent openTile(String path) {
        // A plain activity serves only as the launch context; its shadow records the start instead
        // of performing it, so getNextStartedActivity returns that intent, or null when the path
        // started nothing.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ApplyCodeUtils.openPath(home, path);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void groupTabsListMyProjectsAndARowOpensTheProject() throws Exception {
        Intent intent = openTile("projectGroup");
        assertEquals(GroupManagerActivity.class.getName(), intent.getComponent().getClassName());
        // Passing the captured intent to buildActivity is what delivers its extras to the screen.
        GroupManagerActivity activity = Robolectric.buildActivity(GroupManagerActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.group_manager_viewpager);
        // The tests read the fragments list by position: 0 for the in-progress tab, 1 for
        // finished, 2 for voided.
        GroupFragment doing = (GroupFragment) activity.fragments.get(0);
        assertTrue("doing tab never filled", ProjectAreaSupport.waitFor(() -> doing.dataList.size() == 2));
        // 张伟 leads project 1 and is a member of project 2
        View first = doing.adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("负责", ((TextView) first.findViewById(R.id.item_group_manager_type)).getText().toString());
        assertEquals("城南道路改造工程", ((TextView) first.findViewById(R.id.item_group_manager_title)).getText().toString());
        assertEquals("60%", ((TextView) first.findViewById(R.id.item_group_manager_progress)).getText().toString());
        View second = doing.adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("参与", ((TextView) second.findViewById(R.id.item_group_manager_type)).getText().toString());

        // the finished and voided tabs
        GroupFragment done = (GroupFragment) activity.fragments.get(1);
        GroupFragment invalid = (GroupFragment) activity.fragments.get(2);
        assertTrue(ProjectAreaSupport.waitFor(() -> done.dataList.size() == 1 && invalid.dataList.size() == 1));
        assertEquals("滨江公园绿化养护", done.dataList.get(0).getProjectName());
        // Finished rows hide their progress block, so the row's item_group_manager_rl is GONE.
        assertEquals(View.GONE, done.adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.item_group_manager_rl).getVisibility());

        // a search typed in the search bar narrows the lists
        activity.findViewById(R.id.search).performClick();
        ((TextView) activity.findViewById(R.id.edittext_search)).setText("科技园");
        // The search narrows the in-progress tab from 2 rows to 1, and that row is project id 2.
        assertTrue(ProjectAreaSupport.waitFor(() -> doing.dataList.size() == 1 && doing.dataList.get(0).getId() == 2));

        first = doing.adapter.getView(0, null, new FrameLayout(activity));
        // Because of the search, position 0 is now project 2, so the detail intent carries id 2;
        // this screen sends type 2, whereas ProjectListTest expects 0 from the project list.
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    private static String text(RankFragment fragment, int id) {
        // fragment.getView() is null until the fragment's view is created, so call this only after
        // the activity is set up.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void rankShowsThePodiumAndTheRest() throws Exception {
        Intent intent = openTile("projectRank");
        assertEquals(RankActivity.class.getName(), intent.getComponent().getClassName());
        RankActivity activity = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        // The rankings are read by fragment position: 2 is the overall ranking and 0 the lead-only
        // ranking.
        RankFragment all = (RankFragment) activity.fragments.get(2);
        // all: 张伟 leads 1 and 3 and takes part in 2 and 4 (4); 刘洋 2+2 (4); 李娜 1; 王强 1
        assertTrue("rank never filled", ProjectAreaSupport.waitFor(() -> all.rankItems.size() == 4));
        // With counts 4, 4, 1 and 1 across four people, the first podium place shows 4项 and the
        // third shows 1项. Three people fill the podium, which leaves exactly one entry in
        // listItems.
        assertEquals("4项", text(all, R.id.rank_one_count));
        assertEquals("1项", text(all, R.id.rank_three_count));
        assertEquals(1, all.listItems.size());
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.fragment_rank_ll).getVisibility());
        RankFragment lead = (RankFragment) activity.fragments.get(0);
        assertTrue(ProjectAreaSupport.waitFor(() -> lead.rankItems.size() == 3));
        // In the lead-only ranking the top person leads projects 1 and 3, which gives the 2项
        // shown.
        assertEquals("张伟", text(lead, R.id.rank_one_name));
        assertEquals("2项", text(lead, R.id.rank_one_count));
    }
}
