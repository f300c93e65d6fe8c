/*
 * Checks the Trend tab of the main screen. Before each test the backend starts, the event bus is
 * replaced, the second account logs in and main opens on the Trend page. The tests switch between
 * the feed, notice, news, activity and circle tabs by clicking their headers, then poll the shared
 * ListView's adapter count. Rows are rendered one at a time through the adapter, and taps are
 * checked through the next started activity. Load-more is driven by invoking SmartRefreshLayout's
 * listener found by reflection. The circle tab's WebView bridge is called reflectively with a
 * numeric and a non-numeric id.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.TREND;
import static com.tordavo.dhome.oa.MainPages.idle;
import static com.tordavo.dhome.oa.MainPages.next;
import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.MoreActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.fragment.TrendFragment;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Trend tab's four lists, load-more, search, row taps and the circle page. */
@RunWith(RobolectricTestRunner.class)
public class TrendTabTest {
    /**
     * Set in the setup method before each test; every test reads the same list and main screen.
     */
    private MainActivity main;
    private ListView list;

    @Before
    public void openTrendTab() throws Exception {
        // The order matters: the backend must be up before login, and login must finish before
        // main is built.
        Backend.start();
        Flow.freshEventBus();
        MainPages.login("13800000002", "lina2024");
        main = MainPages.main();
        MainPages.openPage(main, TREND);
        list = main.findViewById(R.id.trend_lv);
    }

    /**
     * Clears earlier recorded starts so that next() sees only the start caused by tapping this
     * row; each call renders a fresh row.
     */
    private View row(int position) {
        shadowOf(main).clearNextStartedActivities();
        return list.getAdapter().getView(position, null, list);
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Reads a private SmartRefreshLayout field, so a change to that library's field names breaks
     * these tests.
     */
    private static Object field(SmartRefreshLayout layout, String name) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(layout);
    }

    /**
     * Fails with NoSuchElementException if no TrendFragment is attached.
     */
    private TrendFragment fragment() {
        return (TrendFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendFragment).findFirst().get();
    }

    @Test
    public void feedShowsPublishedItemsNewestFirstAndRowsOpenTheirDetail() {
        // org 1 publishes 11 notices, 2 news and 3 activities
        waitFor("trend feed", () -> list.getAdapter().getCount() == 16);
        assertEquals("公司荣获年度优秀供应商", rowText(0, R.id.item_trend_title));
        assertEquals("发布：", rowText(0, R.id.item_trend_tv));
        row(0).performClick();
        // The newest item is news id 5, which opens WebViewActivity with type newsDetail.
        Intent news = next(main, WebViewActivity.class);
        assertEquals("newsDetail", news.getStringExtra("type"));
        assertEquals(5, news.getIntExtra("id", 0));
        row(1).performClick(); // 夏季团建, an activity
        // An activity row opens MoreActivity with type 1 instead of a web page.
        assertEquals(1, next(main, MoreActivity.class).getIntExtra("type", 0));
        row(2).performClick(); // 端午节放假通知
        Intent notice = next(main, WebViewActivity.class);
        assertEquals("notification", notice.getStringExtra("type"));
        assertEquals(4, notice.getIntExtra("id", 0));
    }

    @Test
    public void noticesComeTenAPageAndLoadMoreAddsTheRest() throws Exception {
        main.findViewById(R.id.notice_rl).performClick();
        // The notices tab loads 10 of the 11 notices as its first page.
        waitFor("notices page 1", () -> list.getAdapter().getCount() == 10);
        ListAdapter first = list.getAdapter();
        SmartRefreshLayout refresh = main.findViewById(R.id.trend_refresh);
        assertTrue("load-more is on", (Boolean) field(refresh, "mEnableLoadMore"));
        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh); // the user pulls up
        waitFor("notices page 2", () -> list.getAdapter().getCount() == 11);
        // The adapter is the same object, so page 2 was appended to the list; the count goes from
        // 10 to 11 and pageNum from 1 to 2.
        assertEquals(first, list.getAdapter());
        assertEquals(2, fragment().pageNum);
        // Row 10, the single item on page 2, is notice id 3.
        row(10).performClick();
        Intent detail = next(main, WebViewActivity.class);
        assertEquals("notification", detail.getStringExtra("type"));
        assertEquals(3, detail.getIntExtra("id", 0));
    }

    @Test
    public void aRefreshFromAnotherTabShowsTheTrendFeedAgain() {
        main.findViewById(R.id.notice_rl).performClick();
        waitFor("notices page 1", () -> list.getAdapter().getCount() == 10);
        // An EventRefresh posted from elsewhere switches the fragment back to tab 0 and reloads
        // all 16 feed items.
        EventBus.getDefault().post(new EventRefresh());
        waitFor("trend feed", () -> list.getAdapter().getCount() == 16);
        assertEquals(0, fragment().tabType);
    }

    @Test
    public void searchFiltersTheCurrentTabAndAnEmptyResultShowsTheHint() {
        main.findViewById(R.id.activity_rl).performClick();
        // The activity tab shows 2 items of module 1.
        waitFor("activities of module 1", () -> list.getAdapter().getCount() == 2);
        main.findViewById(R.id.trend_select).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.trend_edittext_select_rl).getVisibility());
        ((EditText) main.findViewById(R.id.trend_edittext_select)).setText("羽毛球");
        // The typed text narrows the activity tab to one row, activity id 2.
        waitFor("search result", () -> list.getAdapter().getCount() == 1);
        row(0).performClick();
        Intent detail = next(main, WebViewActivity.class);
        assertEquals(2, detail.getIntExtra("id", 0));
        // Switching to the news tab empties the search box, and the list shows both news items.
        main.findViewById(R.id.new_rl).performClick(); // another tab empties the box
        waitFor("news", () -> list.getAdapter().getCount() == 2);
        main.findViewById(R.id.trend_select).performClick();
        idle();
        main.findViewById(R.id.trend_select).performClick();
        idle();
        ((EditText) main.findViewById(R.id.trend_edittext_select)).setText("没有这条");
        waitFor("empty result", () -> list.getAdapter().getCount() == 0);
        // When a search matches nothing, the list is empty and remindRl is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.remindRl).getVisibility());
    }

    @Test
    public void circleTabLoadsItsPageAndTheBridgeOpensADetail() throws Exception {
        main.findViewById(R.id.circle_rl).performClick();
        idle();
        WebView web = main.findViewById(R.id.trend_webview);
        String token = com.tordavo.dhome.oa.base.MyApplication.getInstance().getUserPrefs().getToken();
        // The circle page URL carries the stored token and orgId=1.
        assertEquals("https://www.office-h5.example/OA-pageH5/#/keepRecord?token=" + token + "&orgId=1",
                shadowOf(web).getLastLoadedUrl());
        // The circle tab shows the WebView and hides the list.
        assertEquals(View.GONE, list.getVisibility());
        // The page's JavaScript object is registered under the name android.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        shadowOf(main).clearNextStartedActivities();
        // The bridge's getInfo is called by reflection with 112, a detail URL and an id string;
        // the string "2" becomes the int extra 2.
        bridge.getClass().getMethod("getInfo", int.class, String.class, String.class)
                .invoke(bridge, 112, "https://www.office-h5.example/OA-pageH5/#/shareDetail?commonId=2", "2");
        Intent detail = next(main, WebViewActivity.class);
        assertEquals("https://www.office-h5.example/OA-pageH5/#/shareDetail?commonId=2", detail.getStringExtra("url"));
        assertEquals(2, detail.getIntExtra("id", 0));
        bridge.getClass().getMethod("getInfo", int.class, String.class, String.class)
                .invoke(bridge, 112, "https://www.office-h5.example/x", "not-a-number");
        // With a non-numeric id, nothing starts.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
