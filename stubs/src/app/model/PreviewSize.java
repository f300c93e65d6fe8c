/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the preview/output size and encoder settings (the SDK's MediaInfo).
 */
package app.model;

import app.camera.codec.EncodeType;

public class PreviewSize {

    public int width;
    public int height;
    public EncodeType encodeType;
    public int crf;
    public int bitrate;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "PreviewSize{" + width + "x" + height + ", " + encodeType + ", crf " + crf + "}";
    }
}
