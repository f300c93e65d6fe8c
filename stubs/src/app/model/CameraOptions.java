/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * camera parameters.
 */
package app.model;

public class CameraOptions {
    public int focusMode;
}
