/*
 * Checks the attendance summary screen against the seeded backend, opened through its tile's
 * intent after logging in. It polls the main looper until network replies have filled the views.
 * The first pager page shows the user's day counts. The second page shows a month list that grows
 * by one page on load-more and reloads when the left and right month arrows move the shown month.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.activity.AttendCollectActivity;
import com.tordavo.dhome.oa.administration.fragment.MonthCollectFragment;
import com.tordavo.dhome.oa.administration.fragment.MyCollectFragment;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.CommonUtils;

/** Attendance summary: my day with its counts, the organisation's month with its arrows and paged list. */
@RunWith(RobolectricTestRunner.class)
public class AttendCollectTest {
    /**
     * The logged-in LoginActivity; tiles are opened from it, so every test needs it before any
     * screen can be built.
     */
    LoginActivity login;

    @Before
    public void session() throws Exception {
        // The backend has to be up before logging in, since the login request is answered by it.
        Finance.backend();
        login = Finance.login();
    }

    /**
     * Scans the fragments the activity's fragment manager holds and returns the first one of the
     * class asked for, or null if the pager has not attached it yet; the waits below test for null
     * before reading its view for that reason.
     */
    private static <T extends Fragment> T page(AttendCollectActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    @Test
    public void myDayAndTheMonthWithArrowsAndPages() throws Exception {
        AttendCollectActivity a = Robolectric.buildActivity(AttendCollectActivity.class,
                Finance.tile(login, "attendCollect", AttendCollectActivity.class)).setup().get();
        // The day counts arrive over the network, so the wait holds until the fragment exists, has
        // a view and its count reads 18/20; reading earlier would see the layout's initial text.
        Finance.waitFor(() -> page(a, MyCollectFragment.class) != null && page(a, MyCollectFragment.class).getView() != null
                && "18/20".equals(((TextView) page(a, MyCollectFragment.class).getView().findViewById(R.id.day_collect_count)).getText().toString()));
        View day = page(a, MyCollectFragment.class).getView();
        assertEquals("2", ((TextView) day.findViewById(R.id.day_overtime_count)).getText().toString());

        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.attend_collect_viewpager)).setCurrentItem(1);
        Finance.waitFor(() -> page(a, MonthCollectFragment.class) != null && page(a, MonthCollectFragment.class).getView() != null
                && ((ListView) page(a, MonthCollectFragment.class).getView().findViewById(R.id.month_lv)).getAdapter().getCount() == 10);
        View month = page(a, MonthCollectFragment.class).getView();
        TextView label = month.findViewById(R.id.month_collect_date);
        // The month label starts at the current month, formatted by the same helper the check
        // uses.
        assertEquals(CommonUtils.formatYearMonth(System.currentTimeMillis()), label.getText().toString());
        // At the current month the forward arrow is hidden, since there is no later month to step
        // to.
        assertEquals(View.INVISIBLE, month.findViewById(R.id.date_right).getVisibility());
        ListView lv = month.findViewById(R.id.month_lv);
        // Load-more appends the next page to the same adapter, so the count goes from 10 to 12
        // rather than being replaced.
        Finance.loadMore((SmartRefreshLayout) month.findViewById(R.id.month_collect_refresh));
        Finance.waitFor(() -> lv.getAdapter().getCount() == 12);

        // Stepping back a month reloads the list from its first page: the count drops to that
        // month's 5 instead of adding to 12, and the forward arrow becomes visible.
        month.findViewById(R.id.date_left).performClick();
        assertEquals(CommonUtils.addMonths(-1, CommonUtils.formatYearMonth(System.currentTimeMillis())), label.getText().toString());
        assertEquals(View.VISIBLE, month.findViewById(R.id.date_right).getVisibility());
        Finance.waitFor(() -> lv.getAdapter().getCount() == 5);
        // Idling before and after the forward tap lets the earlier month's reply and the new
        // request settle before the arrow is checked.
        Finance.idle();
        month.findViewById(R.id.date_right).performClick();
        Finance.idle();
        // Back at the current month, the forward arrow is hidden again.
        assertEquals(View.INVISIBLE, month.findViewById(R.id.date_right).getVisibility());
    }
}
