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

import com.tordavo.dhome.oa.R;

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

/** The discussion's video capture on the Aliyun recorder's stand-in, opened as DiscussActionListener opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private VideoActivity a;

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        a = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)).setup().get();
    }

    private void hold(int seconds) {
        View button = a.findViewById(R.id.video_btn);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(a.isRecording);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife takes the next click only once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CameraEngine camera() {
        return a.recorder.controller.cameraDevice;
    }

    @Test
    public void recordingFiveSecondsAndCompletingReturnsTheFilesPath() {
        hold(5);
        assertFalse(a.isRecording);
        assertTrue(new File(a.outputPath).exists());
        assertEquals(View.VISIBLE, a.completeBtn.getVisibility());
        assertEquals(View.VISIBLE, a.deleteBtn.getVisibility());
        assertEquals(View.GONE, a.mRecordBtn.getVisibility());

        click(a.completeBtn);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(a.outputPath, shadowOf(a).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void tooShortIsDroppedAndThirtySecondsEndTheClip() {
        hold(1);
        assertFalse(new File(a.outputPath).exists());
        assertEquals(View.VISIBLE, a.mRecordBtn.getVisibility());
        assertEquals(View.GONE, a.completeBtn.getVisibility());

        hold(40);
        assertTrue(new File(a.outputPath).exists());
        assertEquals(30_000, a.recorder.recorder.nativeRecorder.duration);
        assertEquals(View.VISIBLE, a.completeBtn.getVisibility());
    }

    @Test
    public void deleteAndBackDiscardTheClipAndASecondBackLeaves() {
        hold(3);
        String first = a.outputPath;
        click(a.deleteBtn);
        assertFalse(new File(first).exists());
        assertEquals(View.VISIBLE, a.mRecordBtn.getVisibility());
        assertEquals(View.GONE, a.completeBtn.getVisibility());
        assertTrue(camera().isPreviewing());

        hold(3);
        String second = a.outputPath;
        a.lastBackPressTime = 0;
        a.onBackPressed();
        assertFalse(new File(second).exists());
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cameraSwitchTorchZoomAndFocusReachTheCamera() throws Exception {
        click(a.switchLight);
        assertEquals(Light.TORCH, camera().light);

        click(a.switchCamera);
        assertEquals(1, camera().cameraId);
        assertFalse(a.switchLight.isEnabled());
        click(a.switchCamera); // within 200 ms: ignored
        assertEquals(1, camera().cameraId);
        Thread.sleep(250);
        click(a.switchCamera);
        assertEquals(0, camera().cameraId);
        assertTrue(a.switchLight.isEnabled());
        assertEquals(Light.TORCH, camera().light);

        View preview = a.surfaceView;
        long t = SystemClock.uptimeMillis();
        float x = preview.getWidth() / 2f, y = preview.getHeight() / 4f;
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0.5f, camera().focusX, 0.01f);
        assertEquals(0.25f, camera().focusY, 0.01f);

        a.onScaleBegin(new android.view.ScaleGestureDetector(a, a));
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
