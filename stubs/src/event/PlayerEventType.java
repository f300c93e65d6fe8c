/*
 * Plain stand-in for the Aliyun Player SDK's info codes (InfoCode) that the app reads; the SDK is
 * not served by Maven Central.
 */
package event;

public enum PlayerEventType {
    AutoPlayStart,
    CurrentPosition,
    DemuxerTraceID
}
