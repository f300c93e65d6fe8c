/*
 * Seeks the player screen's player to the seek bar position once the user lets go of the thumb.
 * Changes during the drag are ignored.
 */
package app.project.ui;

import android.widget.SeekBar;

import app.player.core.Accuracy;
import app.player.core.BasePlayer;

import com.tordavo.dhome.oa.project.activity.PlayerActivity;
import com.aliyun.player.nativeclass.NativePlayerBase;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar it) {
        BasePlayer player = activity.playerController;
        // The bar progress is multiplied by ten, so progress 150 seeks to 1500.
        long position = it.getProgress() * 10;
        Accuracy accuracy = Accuracy.Inaccurate;
        NativePlayerBase nativePlayer = player.nativePlayer;
        int mode = accuracy.getValue();
        // The native player object serves as the lock for these calls, the same lock
        // PlayerSurfaceCallback takes, so a seek never interleaves with a surface change.
        synchronized (nativePlayer) {
            nativePlayer.a.removeMessages(1000);
            nativePlayer.nSeekTo(position, mode);
        }
    }

    public PlayerSeekBarListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
