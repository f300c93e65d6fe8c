/*
 * Drives the video player screen with the Aliyun native player class and moves time with the main
 * looper instead of real playback. open builds the screen with the address in the videoId extra,
 * play advances the looper clock by the given milliseconds, and time reads the shown position. The
 * first test follows play, pause, resume, seek and the end of the video. The second checks the
 * empty-address path and that destroying the screen releases the player.
 */
package com.tordavo.dhome.oa.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A chat video on the Aliyun player's stand-in, opened as the discussion's message tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static final String URL = "https://files.example/dfs/files/1/clip.mp4";

    private static ActivityController<PlayerActivity> open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("videoId", videoId);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    /**
     * Idling for a duration runs the player's posted updates as if that much time had passed;
     * play(0) runs only what is already due.
     */
    private static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String time(PlayerActivity a) {
        return ((TextView) a.findViewById(R.id.player_time)).getText().toString();
    }

    @Test
    public void playsPausesAndSeeksTheMessagesVideo() {
        PlayerActivity a = open(URL).get();
        // Reaches into the controller's native player to read its source, state, surface and
        // position.
        JniSaasPlayer player = (JniSaasPlayer) a.playerController.nativePlayer;
        assertEquals(URL, player.source.getUri());
        assertEquals("视频播放", ((TextView) a.findViewById(R.id.header)).getText().toString());

        play(3000);
        SeekBar bar = a.findViewById(R.id.player_pb);
        assertEquals(6000, bar.getMax()); // a 60 s video on a 1/10 scale
        // After 3 s the bar reads 300, which is 3000 ms divided by 10, and the label shows 00：03
        // with a full-width colon.
        assertEquals(300, bar.getProgress());
        assertEquals("00：03", time(a));

        // The first click on play_iv shows the isPlayer overlay, and the 2 s that pass leave the
        // label at 00：03 while the state field changes.
        a.findViewById(R.id.play_iv).performClick();
        play(2000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.isPlayer).getVisibility());
        assertEquals(4, player.state);
        assertEquals("00：03", time(a));

        // Clicking the overlay hides it and playback resumes, so one more second moves the label
        // to 00：04.
        a.findViewById(R.id.isPlayer).performClick();
        play(1000);
        assertEquals(View.GONE, a.findViewById(R.id.isPlayer).getVisibility());
        assertEquals(3, player.state);
        assertEquals("00：04", time(a));

        // Setting the progress alone does not seek, so the test calls the stop-tracking handler as
        // a finger release would. 4500 on the 1/10 scale is 45 000 ms, shown as 00：45.
        bar.setProgress(4500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        play(0);
        assertEquals("00：45", time(a));
        // Another 30 s from 45 s would pass the 60 s length, so the label stops at the end.
        play(30_000);
        assertEquals("1：00", time(a)); // whole minutes from a minute on; the end stops the player
        assertEquals(6, player.state);
    }

    @Test
    public void noAddressPreparesNothingAndLeavingReleasesThePlayer() {
        // A null videoId shows a toast and nothing is prepared, so the state field stays 0 after
        // two seconds.
        PlayerActivity a = open(null).get();
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        play(2000);
        assertEquals(0, a.playerController.nativePlayer.state);

        ActivityController<PlayerActivity> c = open(URL);
        JniSaasPlayer player = (JniSaasPlayer) c.get().playerController.nativePlayer;
        play(1000);
        // Destroying after 1 s drops the controller and clears the player's surface, leaving its
        // position at 1000 ms; the extra looper time shows the position no longer moves.
        c.pause().stop().destroy();
        play(2000);
        assertNull(c.get().playerController);
        assertNull(player.surface);
        assertEquals(1000, player.position);
    }
}
