/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the recorder's callback: onComplete(validClip, clipDuration) when a clip ends (a clip shorter than the project's minDuration is not valid and its file is dropped), onError on a failure.
 */
package app.camera.listener;

public interface RecordCallback {

    void onError();

    default void onComplete(boolean validClip, long clipDuration) {
    }
}
