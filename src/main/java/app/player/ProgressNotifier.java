/*
 * When run, reports the fixed status code 5 to the StatusListener read from player.c. The listener
 * is read at run time, not at construction, and a null listener means nothing happens.
 */
package app.player;

import com.aliyun.player.nativeclass.NativePlayerBase;

import app.player.core.StatusListener;

public final class ProgressNotifier implements Runnable {

    public final NativePlayerBase player;
    public final int eventCode;

    public ProgressNotifier(NativePlayerBase player) {
        this.player = player;
        this.eventCode = 5;
    }

    @Override
    public final void run() {
        StatusListener callback = player.c;
        if (callback != null) {
            callback.onStatus(eventCode);
        }
    }

}
