/*
 * Checks MoreActivity opened with type 1 after the second seeded account logs in against the test
 * backend. The activity must show the 动态 header, start on page 2 of its pager and load two
 * activities there. The search box filters whichever page is shown, both on first load and when a
 * page is shown again. Tapping a notice row opens the web view with a notification type and the
 * notice's id.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.next;
import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.base.TestMyApplication;
import com.tordavo.dhome.oa.main.activity.MoreActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MoreActivity ("动态") as a trend row opens it: its three tabs and the search box. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * Each test needs a running backend and a stored login before MoreActivity loads its lists.
     */
    @Before
    public void login() throws Exception {
        Backend.start();
        MainPages.login("13800000002", "lina2024");
    }

    @Test
    public void opensOnActivitiesAndTheSearchFiltersEveryTab() {
        // With the type 1 extra, the pager is expected to open at item 2, the activities page.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        assertEquals("动态", ((TextView) more.findViewById(R.id.header)).getText().toString());
        ViewPager pager = more.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        ListView activities = more.findViewById(R.id.activity_lv);
        // The adapter can still be null before the first reply arrives, so it is null-checked
        // before its count is read.
        waitFor("activities", () -> activities.getAdapter() != null && activities.getAdapter().getCount() == 2);

        more.findViewById(R.id.search).performClick();
        MainPages.idle();
        assertEquals(View.VISIBLE, more.findViewById(R.id.search_rl).getVisibility());
        ((EditText) more.findViewById(R.id.edittext_search)).setText("安全生产");
        // A term that matches no activity empties the list, and the remind view two parents up
        // becomes visible.
        waitFor("no activity matches", () -> activities.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, ((View) activities.getParent().getParent()).findViewById(R.id.remindRl).getVisibility());

        // The notices page loads once as it opens and once for the term that the page change
        // posts, and either reply may come last; the term typed again then decides.
        pager.setCurrentItem(0);
        ListView notices = more.findViewById(R.id.notice_lv);
        TestMyApplication.settle();
        ((EditText) more.findViewById(R.id.edittext_search)).setText("安全生产");
        // Three notices match the term, against ten unfiltered notices in the swipe test.
        waitFor("matching notices", () -> notices.getAdapter().getCount() == 3);
        // Earlier starts are cleared so that next() sees only the detail screen opened by this
        // tap.
        shadowOf(more).clearNextStartedActivities();
        notices.getAdapter().getView(0, null, notices).performClick();
        Intent detail = next(more, WebViewActivity.class);
        assertEquals("notification", detail.getStringExtra("type"));
        // The first matching notice carries id 14.
        assertEquals(14, detail.getIntExtra("id", 0));
    }

    @Test
    public void pagesReachedByASwipeShowTheirRowsAndAPageShownAgainStillSearches() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ViewPager pager = more.findViewById(R.id.viewPager);
        // Each page loads as it is first shown: two activities, then two news rows, then ten
        // notices.
        waitFor("activities", () -> ((ListView) more.findViewById(R.id.activity_lv)).getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        waitFor("news", () -> ((ListView) more.findViewById(R.id.new_lv)).getAdapter().getCount() == 2);
        pager.setCurrentItem(0);
        waitFor("notices", () -> ((ListView) more.findViewById(R.id.notice_lv)).getAdapter().getCount() == 10);

        pager.setCurrentItem(2);
        ListView activities = more.findViewById(R.id.activity_lv);
        waitFor("activities again", () -> activities.getAdapter().getCount() == 2);
        // Pending work from showing the page again is settled first, so that only the search
        // decides the count: one activity matches.
        TestMyApplication.settle();
        ((EditText) more.findViewById(R.id.edittext_search)).setText("羽毛球");
        waitFor("the matching activity", () -> activities.getAdapter().getCount() == 1);
    }
}
