/*
 * Drives the note screen (AddEventActivity) and the circle web page (EventActivity) under
 * Robolectric against a freshly seeded server and checks both what the screens show and what the
 * server stored. The @Before method restarts the server and logs in, so each test starts from the
 * same records and a valid session. picked() builds the picture selector's result intent, which
 * the tests hand to the screens as if the user had chosen files. MainPages.waitFor keeps the
 * looper running until uploads and saves come back.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.AddEventActivity;
import com.tordavo.dhome.oa.main.activity.EventActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oa.server.Server;

/** A note with pictures (AddEventActivity) and the circle page (EventActivity). */
@RunWith(RobolectricTestRunner.class)
public class CircleNoteTest {

    /**
     * Restarting the server before logging in gives every test the same seeded records, so counts
     * such as the size of Server.records("notes") start from a known value.
     */
    @Before
    public void login() throws Exception {
        Backend.start();
        MainPages.login("13800000002", "lina2024");
    }

    /**
     * Builds the result PictureSelector would return: one small file per name in the app's cache
     * directory, holding "picture " plus the name, so an upload can later be matched byte for byte
     * against its source.
     */
    private static Intent picked(String... names) throws Exception {
        List<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), ("picture " + name).getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(file.getAbsolutePath());
            media.add(m);
        }
        return PictureSelector.putIntentResult(media);
    }

    @Test
    public void aNoteWithPicturesUploadsThemAndBecomesTheLatestCirclePost() throws Exception {
        // setup() takes the activity through create, start and resume, so the header and grid are
        // in place before any click.
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        assertEquals("添加记事", ((TextView) add.findViewById(R.id.header)).getText().toString());
        GridView grid = add.findViewById(R.id.add_event_iv);
        assertEquals(1, grid.getAdapter().getCount()); // the add cell
        // Clicking the add cell makes the screen start the picker; answering that started intent
        // through receiveResult delivers the two pictures the way onActivityResult would.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent selector = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(selector, Activity.RESULT_OK, picked("a.jpg", "b.jpg"));
        assertEquals(3, grid.getAdapter().getCount()); // two pictures and the add cell

        ((EditText) add.findViewById(R.id.add_event_content)).setText("周五下午茶");
        add.findViewById(R.id.confirm).performClick();
        // The pictures and the note are saved asynchronously; waitFor idles the looper until the
        // activity is finishing, which the test takes as the sign that the save completed.
        waitFor("note saved", add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The test expects the newest note at index 0 of the server's records.
        JsonObject latest = Server.records("notes").get(0);
        assertEquals("周五下午茶", latest.get("content").getAsString());
        assertEquals(2, latest.getAsJsonArray("imgs").size());
        String url = latest.getAsJsonArray("imgs").get(0).getAsString();
        // The file id is the path segment after /dfs/files/, so ".../dfs/files/17/a.jpg" gives 17;
        // fileBytes(17) must then return a.jpg's content, which proves the first picture was
        // uploaded and kept its order.
        int fileId = Integer.parseInt(url.replaceAll(".*/dfs/files/(\\d+)/.*", "$1"));
        assertEquals("picture a.jpg", new String(Server.fileBytes(fileId)));
    }

    @Test
    public void anEmptyNoteIsRefusedAndRemovingAPictureBringsBackTheAddCell() throws Exception {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        GridView grid = add.findViewById(R.id.add_event_iv);
        grid.getAdapter().getView(0, null, grid).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                picked("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg", "6.jpg", "7.jpg", "8.jpg", "9.jpg"));
        // Nine pictures fill the grid, so the add cell is dropped and the count stays at nine
        // rather than ten.
        assertEquals("nine pictures leave no add cell", 9, grid.getAdapter().getCount());
        // Deleting the last picture leaves eight, and the add cell comes back, so the count is
        // nine again.
        grid.getAdapter().getView(8, null, grid).findViewById(R.id.delect_iv).performClick();
        assertEquals(9, grid.getAdapter().getCount()); // eight and the add cell again
        // The count is taken before the tap so that the check after it shows the empty note was
        // refused with no record added.
        int before = Server.records("notes").size();
        add.findViewById(R.id.confirm).performClick();
        assertEquals("记事内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Server.records("notes").size());
    }

    @Test
    public void circlePageLoadsWithTheSessionAndHandsAnUploadedPictureToThePage() throws Exception {
        // The token comes from the session the @Before login stored, so the expected URLs match
        // whatever the server issued.
        String token = MyApplication.getInstance().getUserPrefs().getToken();
        EventActivity event = Robolectric.buildActivity(EventActivity.class).setup().get();
        WebView web = event.findViewById(R.id.eventview);
        assertEquals("发圈", ((TextView) event.findViewById(R.id.header)).getText().toString());
        // Without an incoming intent the page loads the add-record route with the token and orgId
        // 1.
        assertEquals("https://h5.example/OA-pageH5/#/addKeepRecord?token=" + token + "&orgId=1", shadowOf(web).getLastLoadedUrl());

        // onActivityResult is called directly with request code 188 and one picture; the screen is
        // expected to pass the picture into the page through evaluated JavaScript.
        event.onActivityResult(188, Activity.RESULT_OK, picked("c.jpg"));
        // String.valueOf turns a script that has not been set yet into "null", so startsWith can
        // be polled before anything is evaluated.
        waitFor("picture handed to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:setFile("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("c.jpg"));

        EventActivity detail = Robolectric.buildActivity(EventActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("oa://circle?id=2"))).setup().get();
        assertEquals("详情", ((TextView) detail.findViewById(R.id.header)).getText().toString());
        assertEquals("https://h5.example/OA-pageH5/#/shareDetail?token=" + token + "&orgId=1&commonId=2",
                shadowOf((WebView) detail.findViewById(R.id.eventview)).getLastLoadedUrl());
        // The page's JavaScript bridge, registered as "android", is reached by reflection. Calling
        // its getInfo(int) with 0x67 and idling the looper is expected to finish the screen.
        Object bridge = shadowOf((WebView) detail.findViewById(R.id.eventview)).getJavascriptInterface("android");
        bridge.getClass().getMethod("getInfo", int.class).invoke(bridge, 0x67);
        MainPages.idle();
        assertTrue(detail.isFinishing());
    }
}
