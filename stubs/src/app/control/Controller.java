/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the camera controller (the SDK's camera proxy) over the camera device.
 */
package app.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.callback.RenderCallback;
import app.model.Light;
import app.render.CameraRender;
import app.stats.StatsReporter;

public class Controller {

    public final CameraEngine cameraDevice = new CameraEngine();
    public final CameraRender renderer;
    public int cameraType;
    public Handler handler;
    public HandlerThread handlerThread;
    public int previewWidth;
    public int previewHeight;
    public boolean recording;

    public Controller(Context context, CameraRender renderer, StatsReporter reporter, RenderCallback callback) {
        this.renderer = renderer;
    }

    public boolean applyLight(Light light) {
        return cameraDevice.setLight(light);
    }

    public int startPreview() {
        return cameraDevice.startPreview(cameraType);
    }

    public void stopPreview() {
        cameraDevice.stopPreview();
    }

    public int switchCamera() {
        cameraType = cameraDevice.switchCamera();
        return cameraType;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }
}
