/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the video quality levels (named FaceRenderer in the app's copy).
 */
package app.face;

public enum FaceRenderer {
    SSD, HD, SD, LD, PD, EPD
}
