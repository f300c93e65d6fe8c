/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the camera device. There is no camera: it keeps what it is told (camera id, light, zoom, focus, preview) as a device with a back and a front camera would, the torch working on the back one only.
 */
package app.control;

import android.graphics.Point;
import android.hardware.Camera;

import app.camera.callback.FrameCallback;
import app.model.CameraOptions;
import app.model.Light;

public class CameraEngine {

    public int cameraId;
    public Light light = Light.OFF;
    public float zoom;
    public float focusX = -1;
    public float focusY = -1;
    public Point focusArea;
    public boolean previewing;
    public boolean released;
    public int displayRotation;
    public CameraOptions options;
    public FrameCallback frameCallback;
    public Object previewCallback;
    public Object previewFrameListener;

    public void subscribePreviewFrames() {
    }

    public void setPreviewCallback(Object callback) {
        previewCallback = callback;
    }

    public void setDisplayRotation(int rotation) {
        displayRotation = rotation;
    }

    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
    }

    public void setPreviewFrameListener(Object listener) {
        previewFrameListener = listener;
    }

    public void reset() {
    }

    public int getCameraCount() {
        return 2;
    }

    public void setCameraParam(CameraOptions options) {
        this.options = options;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = cameraId == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = cameraId == 1 ? 270 : 90;
        return info;
    }

    public int startPreview(int cameraId) {
        this.cameraId = cameraId;
        previewing = true;
        return 0;
    }

    public void stopPreview() {
        previewing = false;
    }

    public int switchCamera() {
        cameraId = cameraId == 0 ? 1 : 0;
        if (cameraId == 1) {
            light = Light.OFF;
        }
        return cameraId;
    }

    public boolean setLight(Light light) {
        if (cameraId == 1) {
            return false;
        }
        this.light = light;
        return true;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setFocus(float x, float y) {
        focusX = x;
        focusY = y;
    }

    public void setFocusArea(Point point) {
        focusArea = point;
    }

    public void release() {
        previewing = false;
        released = true;
    }
}
