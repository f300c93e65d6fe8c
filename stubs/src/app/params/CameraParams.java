/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * camera parameters held by the recorder.
 */
package app.params;

public class CameraParams {
}
