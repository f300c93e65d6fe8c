/*
 * Tests the discussion page's hold-to-talk path under Robolectric. setUp starts Server, logs in
 * and grants permissions. It makes every MediaPlayer source last 3000 ms, opens project 1's
 * discussion tab and waits until its adapter holds 10 messages. It then switches the input from
 * typing to the talk button. Tests send raw touch events to that button and move the main looper's
 * clock for the hold. They then check talk.recordDuration, the audio directory, and what Server
 * stored and serves. waitFor is used wherever the result arrives off the main looper, sleeping for
 * real time and idling the looper between checks.
 */
package com.tordavo.dhome.oa.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.support.StorageUtils;
import oa.server.Server;

/**
 * The discussion's hold-to-talk button: holding records with MediaRecorder, letting go hands the
 * file and its length to DiscussRecordListener, which uploads it and sends it as a voice message;
 * tapping the message plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    /**
     * The discussion fragment found in setUp; tests read its adapter, recordDuration and
     * mediaPlayer.
     */
    private DiscussFragment talk;
    /**
     * The talk button, shown only after the mode switch in setUp.
     */
    private View button;

    @Before
    public void setUp() throws Exception {
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
        DataManager.getInstance().login("13800000002", "0860f140510b05388c2f29d175e4d1f1").blockingFirst();
        MyApplication.getInstance().getUserPrefs().setToken(Server.sessionToken("13800000002"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 3000 ms length with no preparation delay: the row later shows "3'", and playback ends
        // once three seconds of looper time pass.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // the discussion page of project 1, as a group row opens the project
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectDetailActivity.start(home, 1, 2);
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((SmartTabLayout) detail.findViewById(R.id.project_detail_tablayout)).getTabAt(3).performClick();
        // If more than one DiscussFragment were present, the last one found would be kept.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof DiscussFragment) talk = (DiscussFragment) f;
        // The ten messages the server holds for the project have to be listed before any test, so
        // a later new row is the last one.
        assertTrue("no messages", waitFor(() -> talk.adapter.getCount() == 10));
        talk.getView().findViewById(R.id.discuss_button).performClick(); // from typing to talking
        shadowOf(Looper.getMainLooper()).idle();
        button = talk.getView().findViewById(R.id.discuss_speck);
        assertEquals(View.VISIBLE, button.getVisibility());
        // After the switch, the talk button is visible and the text box is gone.
        assertEquals(View.GONE, talk.getView().findViewById(R.id.discuss_disposeEt).getVisibility());
    }

    /**
     * Tries up to 200 times with 50 ms sleeps (about 10 s), idling the main looper after each
     * sleep. It checks once more at the end and returns that result, so callers assert with their
     * own failure text.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private View last() {
        // Builds the last row afresh, with no recycled view and the list as parent: it reflects
        // the adapter's current data but is not the view on screen.
        return talk.adapter.getView(talk.adapter.getCount() - 1, null, (ListView) talk.getView().findViewById(R.id.fragment_lv));
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The down time equals the event time and (5, 5) lies inside the button, so the press
        // counts as a touch on it.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void holdRecordsReleaseSendsTheVoiceAndATapPlaysIt() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        // Three seconds of looper time plus what passed on release: for example, a 3000 ms hold
        // gives a length from 3000 to 3099 ms.
        long duration = talk.recordDuration;
        assertTrue("length " + duration, duration >= 3000 && duration < 3100);

        // Polls until the record at index 0 of projectMessages is a voice message.
        assertTrue("not sent", waitFor(() -> "voice".equals(Server.records("projectMessages").get(0).get("msgType").getAsString())));
        JsonObject sent = Server.records("projectMessages").get(0);
        // The server has to store the same length the fragment measured.
        assertEquals(duration, sent.get("duration").getAsLong());
        String url = sent.get("msgContent").getAsString();
        // The file name is the URL's last path segment, and the recording has to exist under that
        // name in the audio directory.
        File recorded = new File(StorageUtils.audioDir, url.substring(url.lastIndexOf('/') + 1));
        assertTrue(recorded.exists());
        // The regex takes the number after /dfs/files/, for example 7 from ".../dfs/files/7/clip",
        // and the bytes the server holds for id 7 must match the local file's length.
        assertEquals(recorded.length(), Server.fileBytes(Integer.parseInt(url.replaceAll(".*/dfs/files/(\\d+)/.*", "$1"))).length);

        // The new row's time text must read 3', the whole seconds of the 3000–3099 ms length.
        assertTrue("not listed", waitFor(() -> "3'".equals(((TextView) last().findViewById(R.id.item_chat_time)).getText().toString())));
        View row = last();
        row.findViewById(R.id.voice_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Playback uses the uploaded URL, not the local file.
        assertEquals(DataSource.toDataSource(url), shadowOf(talk.mediaPlayer).getDataSource());
        assertTrue(talk.mediaPlayer.isPlaying());
        // The playing indicator is shown while the clip plays; once it ends, the idle icon
        // returns.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_chat_voice_player).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // played to its end
        assertFalse(talk.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_chat_voice).getVisibility());
    }

    @Test
    public void cancelledTouchDropsTheRecording() throws Exception {
        // listFiles gives null when the directory does not exist yet, which is why the count below
        // maps null to 0.
        File[] before = new File(StorageUtils.audioDir).listFiles();
        int messages = Server.records("projectMessages").size();
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A cancel, unlike a release, must leave the length at 0 and no new file in the audio
        // directory.
        touch(MotionEvent.ACTION_CANCEL);
        assertEquals(0, talk.recordDuration);
        File[] after = new File(StorageUtils.audioDir).listFiles();
        assertEquals(before == null ? 0 : before.length, after == null ? 0 : after.length);
        // Gives any send that was wrongly started 300 ms of real time and a looper pass to reach
        // the server before the message count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(messages, Server.records("projectMessages").size());
    }
}
