/*
 * Keeps the player's seek bar and elapsed-time label in step with player events: on auto-play
 * start it sizes the bar from the native duration, and on each position update it moves the bar
 * and rewrites the label.
 */
package com.tordavo.dhome.oa.project.activity;

import com.aliyun.player.nativeclass.NativePlayerBase;

import app.player.core.MessageListener;
import event.PlayerEvent;
import event.PlayerEventType;

public final class PlayerEventListener implements MessageListener {

    public final PlayerActivity activity;

    @Override
    public final void onMessage(PlayerEvent event) {
        if (event.code == PlayerEventType.AutoPlayStart) {
            NativePlayerBase player = activity.playerController.nativePlayer;
            long duration;
            // The duration is read while holding the player object's own lock.
            synchronized (player) {
                duration = player.nGetDuration();
            }
            // Max and progress are both divided by 10, so they share one scale; for example a
            // duration of 120,000 gives a max of 12,000.
            activity.seekBar.setMax((int) (duration / 10));
        }
        if (event.code == PlayerEventType.CurrentPosition) {
            long currentPosition = event.value;
            int progress = (int) (currentPosition / 10);
            int currentTime;
            currentTime = (int) (currentPosition / 1000);
            // Under a minute the label shows zero-padded seconds, so 7,500 gives 00：07; from a
            // minute on it shows minutes and zero-padded seconds, so 75,000 gives 1：15.
            if (currentTime < 60) {
                if (currentTime < 10) {
                    activity.player_time.setText("00：0" + currentTime);
                } else {
                    activity.player_time.setText("00：" + currentTime);
                }
            } else {
                int seconds = currentTime % 60;
                currentTime = (int) (currentPosition / (1000 * 60));
                activity.player_time.setText(currentTime + (seconds < 10 ? "：0" : "：") + seconds);
            }
            activity.seekBar.setProgress(progress);
        }
    }

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
