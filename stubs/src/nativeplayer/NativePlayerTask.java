/*
 * Plain stand-in for the Aliyun Player SDK's deferred native clean-up task, posted on the native
 * player's handler after a stop (the SDK is not served by Maven Central): it drops the player's
 * pending position updates; there is no native memory to free here.
 */
package nativeplayer;

import com.aliyun.player.nativeclass.NativePlayerBase;

public class NativePlayerTask implements Runnable {

    private final NativePlayerBase player;

    public NativePlayerTask(NativePlayerBase player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.a.removeMessages(1000);
    }
}
