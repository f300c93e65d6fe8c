/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the camera frame callback.
 */
package app.camera.callback;

public interface FrameCallback {
}
