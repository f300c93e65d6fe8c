/*
 * Receives integer status codes forwarded by BasePlayer's status proxy while the player is alive.
 */
package app.player.core;

/**
 * 播放器状态监听接口
 */
@SuppressWarnings("unused")
public interface StatusListener {
    void onStatus(int status);
}
