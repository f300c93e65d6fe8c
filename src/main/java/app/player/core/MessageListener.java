/*
 * Receives player events forwarded by BasePlayer's message proxy while the player is alive.
 */
package app.player.core;

import event.PlayerEvent;

/**
 * 播放消息监听
 */
@SuppressWarnings("unused")
public interface MessageListener {

    void onMessage(PlayerEvent playerEvent);
}
