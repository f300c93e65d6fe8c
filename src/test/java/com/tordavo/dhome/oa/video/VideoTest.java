/*
 * Drives the discussion page's video recording screen end to end under Robolectric. Before each
 * test, open starts Server, logs in, grants the camera, audio and storage permissions, and
 * registers a back and a front camera. It then opens project 1's detail page, switches to its
 * discussion tab, taps the video button and builds VideoActivity from the intent that tap started
 * for a result. Tests record through hold, which moves the main looper's clock forward by the held
 * seconds between press and release. They then check the clip file, the button visibility, the
 * result handed back to the detail page and the message the server stored. The fields a, detail
 * and request are set again before every test and are read by the helpers.
 */
package com.tordavo.dhome.oa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.control.CameraEngine;
import app.model.Light;
import oa.server.Server;

/** The discussion's video capture on the Aliyun recorder's stand-in, opened from the discussion's video button; the clip is sent. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * The recording screen under test, built from request so it sees the same extras the
     * discussion page sent.
     */
    private VideoActivity a;
    /**
     * The page that started the recording; the completion test hands the clip's result back to it.
     */
    private ProjectDetailActivity detail;
    /**
     * Kept so the result can be delivered against the same request it answers.
     */
    private Intent request;

    @Before
    public void open() throws Exception {
        // The keystore path comes from the oa.server.keystore system property; when the property
        // is unset, new File(null) throws a NullPointerException and every test fails in setup.
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
        // blockingFirst waits for the login reply, so the steps below run only after the account
        // is signed in.
        DataManager.getInstance().login("13800000002", "0860f140510b05388c2f29d175e4d1f1").blockingFirst();
        // Copies the session token the server holds for the same phone into the user preferences,
        // where the app reads it.
        MyApplication.getInstance().getUserPrefs().setToken(Server.sessionToken("13800000002"));
        // Granting these four up front means the recording screen finds them already held and
        // never asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera 0 is back-facing and camera 1 front-facing; the switch test expects cameraId to
        // move between exactly these two ids.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // Every data source a MediaPlayer opens reports a 5000 ms length with no preparation delay
        // (the arguments are duration and preparation delay).
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // project 1's discussion page, as a group row opens the project; its video button
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on home's shadow; the next line takes it as the next
        // started activity and builds the detail page from it.
        ProjectDetailActivity.start(home, 1, 2);
        detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((SmartTabLayout) detail.findViewById(R.id.project_detail_tablayout)).getTabAt(3).performClick();
        // Only the DiscussFragment has the video button, so the tap goes to that fragment's view
        // after tab index 3 was selected.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscussFragment) click(f.getView().findViewById(R.id.discuss_disposeVideo));
        }
        // The tap has to have used startActivityForResult; otherwise this returns null and reading
        // .intent throws.
        request = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), request.getComponent().getClassName());
        a = Robolectric.buildActivity(VideoActivity.class, request).setup().get();
    }

    /**
     * Presses the record button and asserts recording began on the press itself. It then lets the
     * held seconds pass on the main looper, so callbacks due in that span run, and releases the
     * button.
     */
    private void hold(int seconds) {
        View button = a.findViewById(R.id.video_btn);
        // Each event uses the current uptime as both its down time and its event time.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(a.isRecording);
        // idleFor moves Robolectric's clock, so the uptime read on the next line is later by the
        // same amount and the release arrives that many seconds after the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs whatever the release posted, such as stopping the recorder and swapping the
        // buttons, before the caller checks the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife takes the next click only once the main looper has run. */
    private static void click(View view) {
        // performClick alone leaves the ButterKnife-bound handler's follow-up work queued; idling
        // runs it so the next assertion sees its effect.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the camera object through the recorder's controller so tests can read its light, id,
     * focus and zoom.
     */
    private CameraEngine camera() {
        return a.recorder.controller.cameraDevice;
    }

    @Test
    public void recordingFiveSecondsAndCompletingSendsTheClip() throws Exception {
        // Five seconds is long enough to be kept, unlike the one-second hold in the next test.
        hold(5);
        assertFalse(a.isRecording);
        assertTrue(new File(a.outputPath).exists());
        assertEquals(View.VISIBLE, a.completeBtn.getVisibility());
        assertEquals(View.VISIBLE, a.deleteBtn.getVisibility());
        assertEquals(View.GONE, a.mRecordBtn.getVisibility());

        // Completing has to finish the screen with RESULT_OK and put the clip's path in the "path"
        // extra.
        click(a.completeBtn);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(a.outputPath, shadowOf(a).getResultIntent().getStringExtra("path"));

        // Robolectric does not deliver results between activities by itself; receiveResult passes
        // this one to the detail page's result handling with the original request.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        // Polls up to 200 times with 50 ms sleeps (about 10 s), idling the looper each round,
        // until the record at index 0 of projectMessages is a video.
        for (int i = 0; i < 200 && !"video".equals(Server.records("projectMessages").get(0).get("msgType").getAsString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject sent = Server.records("projectMessages").get(0);
        assertEquals("video", sent.get("msgType").getAsString());
        // The sent content ends with "/" plus the local clip's file name, so the uploaded URL
        // keeps that name.
        assertTrue(sent.get("msgContent").getAsString().endsWith("/" + new File(a.outputPath).getName()));
    }

    @Test
    public void tooShortIsDroppedAndThirtySecondsEndTheClip() {
        // A one-second hold is dropped: no file remains and the screen goes back to the record
        // button.
        hold(1);
        assertFalse(new File(a.outputPath).exists());
        assertEquals(View.VISIBLE, a.mRecordBtn.getVisibility());
        assertEquals(View.GONE, a.completeBtn.getVisibility());

        // The button is held for 40 seconds, but the clip stops at 30: the recorder's duration
        // reads 30_000 ms and the clip is kept.
        hold(40);
        assertTrue(new File(a.outputPath).exists());
        assertEquals(30_000, a.recorder.recorder.nativeRecorder.duration);
        assertEquals(View.VISIBLE, a.completeBtn.getVisibility());
    }

    @Test
    public void deleteAndBackDiscardTheClipAndASecondBackLeaves() {
        // After a three-second clip, delete must remove its file, bring back the record button and
        // restart the camera preview.
        hold(3);
        String first = a.outputPath;
        click(a.deleteBtn);
        assertFalse(new File(first).exists());
        assertEquals(View.VISIBLE, a.mRecordBtn.getVisibility());
        assertEquals(View.GONE, a.completeBtn.getVisibility());
        assertTrue(camera().isPreviewing());

        hold(3);
        String second = a.outputPath;
        // Clearing the last press time makes the next back press count as a first press, whatever
        // time the clock shows.
        a.lastBackPressTime = 0;
        // The first back press discards the clip and shows the "press back again" toast without
        // leaving; the second press, right after it, finishes the screen.
        a.onBackPressed();
        assertFalse(new File(second).exists());
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cameraSwitchTorchZoomAndFocusReachTheCamera() throws Exception {
        // The torch switch sets the back camera's light to TORCH.
        click(a.switchLight);
        assertEquals(Light.TORCH, camera().light);

        // Moving to the front camera (id 1) disables the torch switch.
        click(a.switchCamera);
        assertEquals(1, camera().cameraId);
        assertFalse(a.switchLight.isEnabled());
        click(a.switchCamera); // within 200 ms: ignored
        assertEquals(1, camera().cameraId);
        // Waits 250 ms of real time with Thread.sleep, not the looper, so the third switch falls
        // outside the 200 ms window.
        Thread.sleep(250);
        click(a.switchCamera);
        assertEquals(0, camera().cameraId);
        assertTrue(a.switchLight.isEnabled());
        // Going back to camera 0 enables the torch switch again and restores the TORCH light.
        assertEquals(Light.TORCH, camera().light);

        View preview = a.surfaceView;
        long t = SystemClock.uptimeMillis();
        // The tap lands at half the preview's width and a quarter of its height, so focus is
        // expected at 0.5 and 0.25 as fractions of the preview size.
        float x = preview.getWidth() / 2f, y = preview.getHeight() / 4f;
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release comes 50 ms after the press, so the touch counts as a tap.
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0.5f, camera().focusX, 0.01f);
        assertEquals(0.25f, camera().focusY, 0.01f);

        a.onScaleBegin(new android.view.ScaleGestureDetector(a, a));
        // These are set by hand after onScaleBegin, so the expected zoom does not depend on what
        // that call stored.
        a.lastScaleFactor = 1f;
        a.zoomLevel = 0.7f;
        a.onScale(new android.view.ScaleGestureDetector(a, a) {
            @Override
            public float getScaleFactor() {
                return 1.5f;
            }
        });
        assertEquals(1f, camera().zoom, 0.001f); // 0.7 + 0.5, held at 1
    }
}
