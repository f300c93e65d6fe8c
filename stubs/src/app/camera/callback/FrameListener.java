/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the renderer's frame listener.
 */
package app.camera.callback;

public interface FrameListener {
}
