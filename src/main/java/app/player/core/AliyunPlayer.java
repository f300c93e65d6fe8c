/*
 * Concrete player type; all setup happens in BasePlayer, whose constructor requires this exact
 * class.
 */
package app.player.core;

import android.content.Context;

/**
 * <p>
 * 阿里播放器
 */

public final class AliyunPlayer extends BasePlayer {
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public AliyunPlayer(Context context) {
        super(context);
    }
}
