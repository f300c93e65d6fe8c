package com.tordavo.dhome.oa.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.RecordButton;
import com.tordavo.dhome.oa.view.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.support.CommonUtils;
import app.support.StorageUtils;
import oa.server.Server;

/**
 * The discussion's hold-to-talk button: holding records with MediaRecorder, letting go hands the
 * file and its length to the listener, which uploads it as DiscussRecordListener does.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    private RecordButton button;
    private String path;
    private long duration = -1;

    @Before
    public void setUp() throws Exception {
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
        DataManager.getInstance().login("13800000002", "08671ec9aee17954e7ccce8a83d9fda0").blockingFirst();
        MyApplication.getInstance().getUserPrefs().setToken(Server.sessionToken("13800000002"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new RecordButton(activity);
        button.setOnFinishedRecordListener((audioPath, length) -> {
            path = audioPath;
            duration = length;
        });
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void holdRecordsAndReleaseHandsTheFileOnForUpload() {
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("length " + duration, duration >= 3000 && duration < 3100);
        assertTrue(new File(path).exists());
        assertEquals(new File(StorageUtils.audioDir).getAbsolutePath(), new File(path).getParent());

        BaseModel<List<FileModel>> reply = ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService()
                .pushFile(CommonUtils.buildFileUploadRequest(new File(path), Type.video)).blockingFirst();
        assertEquals(1, reply.getData().size());
        assertTrue(reply.getData().get(0).getUrl().endsWith(new File(path).getName()));
    }

    @Test
    public void cancelledTouchDropsTheRecording() {
        File[] before = new File(StorageUtils.audioDir).listFiles();
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(MotionEvent.ACTION_CANCEL);
        assertNull(path);
        File[] after = new File(StorageUtils.audioDir).listFiles();
        assertEquals(before == null ? 0 : before.length, after == null ? 0 : after.length);
    }
}
