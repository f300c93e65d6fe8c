/*
 * Connects the player screen's SurfaceHolder to its native player. A new surface is attached, a
 * size or format change triggers a redraw, and a destroyed surface is detached.
 */
package app.project.ui;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.core.BasePlayer;

import com.tordavo.dhome.oa.project.activity.PlayerActivity;
import com.aliyun.player.nativeclass.NativePlayerBase;

public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    public final PlayerActivity activity;

    @Override
    public final void surfaceCreated(SurfaceHolder it) {
        BasePlayer player = activity.playerController;
        // A null holder goes through setSurface(null) instead of reading a surface from it.
        if (it == null) {
            player.setSurface(null);
        } else {
            Surface surface = it.getSurface();
            NativePlayerBase nativePlayer = player.nativePlayer;
            // Native calls are made while holding the native player object, the same lock
            // PlayerSeekBarListener takes before seeking.
            synchronized (nativePlayer) {
                nativePlayer.nSetSurface(surface);
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        NativePlayerBase nativePlayer = activity.playerController.nativePlayer;
        synchronized (nativePlayer) {
            nativePlayer.nRedraw();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder it) {
        activity.playerController.setSurface(null);
    }

    public PlayerSurfaceCallback(PlayerActivity activity) {
        this.activity = activity;
    }
}
