/*
 * Plain stand-in for the Aliyun Player SDK's native player (NativePlayerBase), used by this build
 * because the SDK (native libraries) is neither served by Maven Central nor loadable on the JVM.
 * Nothing is decoded or drawn: it keeps the player's state and position and reports them as the
 * SDK does, on the main looper: states to c (idle 0, prepared 2, started 3, paused 4, stopped 5,
 * completion 6), events to b (AutoPlayStart after an auto-play prepare, CurrentPosition once a
 * second while playing, message 1000 on a, and after a seek). The media's length is `duration`.
 */
package com.aliyun.player.nativeclass;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import app.player.core.MessageListener;
import app.player.core.StatusListener;
import event.PlayerEvent;
import event.PlayerEventType;

public class NativePlayerBase {

    /** Length of the media in ms: no media is read here. */
    public static long duration = 60_000;

    public final Handler a = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                position = Math.min(position + 1000, duration);
                event(PlayerEventType.CurrentPosition, position);
                if (position >= duration) {
                    status(6);
                } else {
                    sendEmptyMessageDelayed(1000, 1000);
                }
            }
        }
    };
    public MessageListener b;
    public StatusListener c;

    public Surface surface;
    public boolean autoPlay;
    public int state;
    public long position;

    private void status(int newState) {
        state = newState;
        a.post(() -> {
            if (c != null) {
                c.onStatus(newState);
            }
        });
    }

    private void event(PlayerEventType type, long value) {
        a.post(() -> {
            if (b != null) {
                b.onMessage(new PlayerEvent(type, value));
            }
        });
    }

    public void nSetSurface(Surface surface) {
        this.surface = surface;
    }

    public void nSetAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void nPrepare() {
        status(2);
        if (autoPlay) {
            event(PlayerEventType.AutoPlayStart, 0);
            nStart();
        }
    }

    public void nStart() {
        if (state == 6) {
            position = 0;
        }
        status(3);
        a.removeMessages(1000);
        a.sendEmptyMessageDelayed(1000, 1000);
    }

    public void nPause() {
        a.removeMessages(1000);
        status(4);
    }

    public void nStop() {
        a.removeMessages(1000);
        status(5);
    }

    public void nRelease() {
        a.removeMessages(1000);
        surface = null;
        state = 0;
    }

    public void nSeekTo(long position, int mode) {
        this.position = Math.max(0, Math.min(position, duration));
        event(PlayerEventType.CurrentPosition, this.position);
        if (state == 3) {
            a.removeMessages(1000);
            a.sendEmptyMessageDelayed(1000, 1000);
        }
    }

    public void nRedraw() {
    }

    public long nGetDuration() {
        return duration;
    }

    public static String nGetSdkVersion() {
        return "stand-in";
    }

    public static void nSetBlackType(int type) {
    }
}
