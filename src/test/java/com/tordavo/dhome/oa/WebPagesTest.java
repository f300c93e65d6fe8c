/*
 * Tests the H5 host screens after logging in as the second seeded account, whose session token is
 * kept to compare against each loaded URL. The static start helpers are called from a plain
 * Activity to capture the Intents they build, and those Intents then launch WebViewActivity. Each
 * loaded URL is split into its page address and query parameters, which are checked one by one.
 * Other tests pass an explicit url, call the page's "android" JavaScript bridge by reflection, and
 * follow WebViewDetailActivity's cancel button, which reopens the list page or opens nothing
 * depending on the type extra.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.activity.WebViewDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The H5 page hosts, WebViewActivity and WebViewDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private String token;

    @Before
    public void login() throws Exception {
        Backend.start();
        MainPages.login("13800000002", "lina2024");
        // The token saved by login is what every page load is expected to carry as its token
        // parameter.
        token = MyApplication.getInstance().getUserPrefs().getToken();
    }

    /** What a caller's start(...) sends, as the screen that caller runs in would start it. */
    private static Intent sent(java.util.function.Consumer<android.app.Activity> caller) {
        // The start helpers need a live Activity to call startActivity on; a Robolectric-built one
        // records the Intent instead of launching anything.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        caller.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    private static WebView web(WebViewActivity screen) {
        // The WebView is read as child 0 of the RelativeLayout with id webview; any other child
        // there makes the cast fail.
        return (WebView) ((RelativeLayout) screen.findViewById(R.id.webview)).getChildAt(0);
    }

    /** The page address and its query parameters (the query sits in the "#/" fragment). */
    private static Map<String, String> params(String url) {
        Map<String, String> out = new HashMap<>();
        // Key "" gets everything before the first '?', so for …/#/shareDetail?commonId=2 it holds
        // …/#/shareDetail. A URL without '?' makes the substring call throw.
        out.put("", url.substring(0, url.indexOf('?')));
        // Uri treats everything after '#' as the fragment, so the part after '?' is re-parsed
        // behind a made-up scheme and host to read it as a real query. For a repeated name,
        // getQueryParameter keeps only the first value.
        Uri query = Uri.parse("x://y?" + url.substring(url.indexOf('?') + 1));
        for (String name : query.getQueryParameterNames()) out.put(name, query.getQueryParameter(name));
        return out;
    }

    @Test
    public void aDetailPageLoadsWithTokenOrganisationAndRecordAndCancelCloses() {
        // The checks below show where each argument lands: 4 becomes the id parameter, the type is
        // appended to H5_BASE, and the title fills the header.
        Intent intent = sent(a -> WebViewActivity.start(a, 4, "notification", "通知详情"));
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("通知详情", ((TextView) screen.findViewById(R.id.header)).getText().toString());
        Map<String, String> p = params(shadowOf(web(screen)).getLastLoadedUrl());
        assertEquals(WebViewActivity.H5_BASE + "notification", p.get(""));
        assertEquals(token, p.get("token"));
        assertEquals("1", p.get("orgId"));
        assertEquals("4", p.get("id"));
        screen.findViewById(R.id.cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void entryFormsCarryTheirExtraParameters() {
        // The invoice ids [3, 5] arrive in the page query joined as "3,5", the boolean as "true"
        // and the skip type as "2".
        Intent invoices = sent(a -> WebViewActivity.startWithInvoices(a, 9, "invoiceManage", true, 2, "开票详情", Arrays.asList(3, 5)));
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, invoices).setup().get();
        Map<String, String> p = params(shadowOf(web(screen)).getLastLoadedUrl());
        assertEquals("3,5", p.get("invoiceId"));
        assertEquals("true", p.get("status"));
        assertEquals("2", p.get("skipType"));
        assertEquals("9", p.get("id"));

        // The car and mode entries are checked only at the Intent level: carId and id travel as
        // int extras, mode as a string extra.
        Intent car = sent(a -> WebViewActivity.startCarDetail(a, "carUse", "用车详情", 7, 11));
        assertEquals(7, car.getIntExtra("carId", 0));
        assertEquals(11, car.getIntExtra("id", 0));
        Intent mode = sent(a -> WebViewActivity.startWithMode(a, 3, "projectDetail", "edit", "项目详情"));
        assertEquals("edit", mode.getStringExtra("mode"));
    }

    @Test
    public void aGivenPageAddressIsKeptAndTheBridgeOpensAndCloses() throws Exception {
        // An explicit url extra replaces the type-based address; its own query survives and the
        // token is still added to it.
        Intent intent = new Intent().putExtra("num", 112).putExtra("url", "https://www.office-h5.example/OA-pageH5/#/shareDetail?commonId=2").putExtra("id", 2);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        Map<String, String> p = params(shadowOf(web(screen)).getLastLoadedUrl());
        assertEquals("https://www.office-h5.example/OA-pageH5/#/shareDetail", p.get(""));
        assertEquals("2", p.get("commonId"));
        assertEquals(token, p.get("token"));
        // The bridge is fetched by the name the page's script uses and called by reflection, so
        // the test depends only on its method names and parameter types.
        Object bridge = shadowOf(web(screen)).getJavascriptInterface("android");
        // The three-argument form opens another page, and its id string "8" arrives there as the
        // int extra 8.
        bridge.getClass().getMethod("getInfo", int.class, String.class, String.class).invoke(bridge, 112, "https://h5.example/p", "8");
        Intent sub = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://h5.example/p", sub.getStringExtra("url"));
        assertEquals(8, sub.getIntExtra("id", 0));
        // The single-int form with this argument closes the screen, which is checked only after
        // MainPages.idle has run the main looper.
        bridge.getClass().getMethod("getInfo", int.class).invoke(bridge, 0x67);
        MainPages.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailPageShowsItsUrlAndCancelReturnsToTheListPageItCameFrom() {
        WebViewActivity list = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("type", "financialManage")).setup().get();
        // Starts recorded while the list screen was set up are cleared, so the next recorded
        // Intent is the one that WebViewDetailActivity.start sends.
        shadowOf(list).clearNextStartedActivities();
        WebViewDetailActivity.start(list, 6, "financialManage", 1, "pay", "支出", "https://files.example/dfs/files/1/a.pdf");
        Intent intent = shadowOf(list).getNextStartedActivity();
        WebViewDetailActivity detail = Robolectric.buildActivity(WebViewDetailActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.webview_detail);
        assertEquals("https://files.example/dfs/files/1/a.pdf", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith("DHOA"));
        // For type financialManage the header shows a fixed list title rather than the "支出" passed
        // to start.
        assertEquals("办理列表", ((TextView) detail.findViewById(R.id.header)).getText().toString());
        shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.cancel).performClick();
        // Cancel reopens the list page, passing back type, detailType and id so that it can show
        // the same list.
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("financialManage", back.getStringExtra("type"));
        assertEquals("pay", back.getStringExtra("detailType"));
        assertEquals(6, back.getIntExtra("id", 0));
        assertTrue(detail.isFinishing());

        // putExtra changes the same Intent, so only the type differs. With reimbursement both the
        // header and cancel change: nothing is started and the screen only finishes.
        WebViewDetailActivity other = Robolectric.buildActivity(WebViewDetailActivity.class, intent.putExtra("type", "reimbursement")).setup().get();
        assertEquals("收支明细", ((TextView) other.findViewById(R.id.header)).getText().toString());
        // Pending main-looper work is run and earlier starts are cleared, so the null check below
        // means that cancel itself started nothing.
        MainPages.idle();
        shadowOf(other).clearNextStartedActivities();
        other.findViewById(R.id.cancel).performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }
}
