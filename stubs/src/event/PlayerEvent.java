/*
 * Plain stand-in for the Aliyun Player SDK's player event (an info code and its value), which the
 * app's copy of the SDK names event.PlayerEvent; the SDK is not served by Maven Central.
 */
package event;

public class PlayerEvent {

    public final PlayerEventType code;
    public final long value;

    public PlayerEvent(PlayerEventType code, long value) {
        this.code = code;
        this.value = value;
    }
}
