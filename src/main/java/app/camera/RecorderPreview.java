/*
 * Sets up a camera preview and recording pipeline and reacts to SurfaceView lifecycle events. The
 * constructor builds one NativeRecorder and shares it between a CameraRender, a RecorderController
 * and a Controller that drives the camera device. The constructor initializes the render only when
 * it is in state 1. When the surface size changes, the callbacks hand the holder's Surface to the
 * render, fit previewSize to the view's aspect ratio and copy the result to the recorder. The
 * setters and stop methods forward to the controller or recorder and report an event map through
 * StatsReporter.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;


import app.logging.CameraSettings;
import app.logging.SdkLogger;

import com.alivc.conan.event.AlivcEventReporter;
import com.aliyun.record.NativeRecorder;

import app.listener.ExternalListener;

import app.timing.FrameStatsTracker;

import app.render.CameraRender;

import app.control.Controller;

import app.callback.RenderCallback;

import app.params.CameraParams;

import app.face.FaceRenderer;

import app.model.CameraType;
import app.model.Light;
import app.model.PreviewSize;

import app.stats.StatsReporter;

import app.camera.listener.RecordCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecorderPreview extends com.aliyun.sys.a_2 implements SurfaceHolder.Callback {

    private static final String TAG = "AliYunLog";
    public final RecorderController recorder;
    public boolean ready;
    public final WindowManager windowManager;
    public final CameraSettings cameraConfig;
    public final StatsReporter statsReporter;
    public PreviewSize previewSize;
    public CameraParams cameraParams;
    public final Controller controller;
    public final RenderCallback callback;
    public volatile SurfaceView surfaceView;
    public FaceRenderer renderer;
    public final Object stateLock = new Object();
    public final Object frameLock = new Object();
    public final ArrayList<SurfaceView> pendingCallbacks = new ArrayList<>();
    public boolean destroyed;
    public int gop;
    public FaceRenderer videoQuality;
    public RecordCallback recordCallback;
    public String recordId;
    public Object logSession;
    public Object previewFrameListener;
    /**
     * Starts at 1.0 and is replaced on every surfaceChanged with the view's measured width/height
     * ratio.
     */
    public float aspectRatio = 1.0f;
    public int cameraState = 0;
    public String recordPath = null;
    public final CameraRender cameraRender;
    /**
     * Set in the constructor to 0 when the settings have no license and to -1 otherwise; it is
     * passed to the native recorder and to SdkLogger calls.
     */
    public long logHandle = -1;

    public final ExternalListener externalListener = new ExternalListener() {
    };

    static {
        // The call to a never runs because DebugFlags.enabled is the constant false. Any Throwable
        // is caught and logged, so class initialization does not fail here.
        try {
            if (DebugFlags.enabled) {
                com.aliyun.sys.a_2.a("AliFaceAREngine");
            }
        } catch (Throwable e) {
            SdkLogger.print(Log.ERROR, TAG, "Load face .so failed!" + e.toString());
        }
    }

    public RecorderPreview(Context context, RenderCallback renderCallback) {
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        Context appContext = context.getApplicationContext();
        this.statsReporter = new StatsReporter(appContext);
        this.cameraConfig = new CameraSettings(context.getApplicationContext(), statsReporter.appKey);
        this.logHandle = cameraConfig.license == null ? 0 : -1;
        AlivcEventReporter eventReporter = statsReporter.reporter;
        // statsHandle is -1 when a reporter exists, after c is called on it, and 0 when there is
        // none; it goes to the native recorder along with logHandle.
        long statsHandle;
        if (eventReporter != null) {
            eventReporter.c();
            statsHandle = -1;
        } else {
            statsHandle = 0;
        }
        long logHandle = this.logHandle;
        // This one recorder instance is wrapped by CameraRender and also given to
        // RecorderController, so both work on the same native state.
        final NativeRecorder r = new NativeRecorder(context, statsHandle, logHandle);
        cameraRender = new CameraRender(r);
        // Setup runs only from state 1 and ends in state 2; a render in any other state is left
        // unchanged and only logged.
        if (cameraRender.state == 1) {
            // The display size starts at 1x1 here; the measured view size arrives later through
            // setViewSize in surfaceChanged.
            cameraRender.displayWidth = 1;
            cameraRender.displayHeight = 1;
            // Each native call is skipped when the recorder has no native handle
            synchronized (cameraRender) {
                // Holding the render's lock keeps this size read and the three native setter calls
                // together against other code that locks the same render.
                int displayWidth = cameraRender.displayWidth;
                int displayHeight = cameraRender.displayHeight;
                long sizeHandle = r.a;
                if (sizeHandle == 0L) {
                    NativeRecorder.b();
                } else {
                    NativeRecorder.setDisplaySize(sizeHandle, displayWidth, displayHeight);
                }
                NativeRecorder.TextureCallback textureCallback = new NativeRecorder.TextureCallback();
                long textureHandle = r.a;
                if (textureHandle == 0L) {
                    NativeRecorder.b();
                } else {
                    NativeRecorder.setTextureCallback(textureHandle, textureCallback);
                }
                NativeRecorder.ScreenshotCallback screenshotCallback = new NativeRecorder.ScreenshotCallback();
                long screenshotHandle = r.a;
                if (screenshotHandle == 0L) {
                    NativeRecorder.b();
                } else {
                    NativeRecorder.setScreenshotCallback(screenshotHandle, screenshotCallback);
                }
            }
            long handle = r.a;
            int textureId;
            // If the guarded field is 0, textureId becomes -1 and the SurfaceTexture below is
            // built on -1; otherwise it wraps the texture the native side returned.
            if (handle == 0L) {
                NativeRecorder.b();
                textureId = -1;
            } else {
                textureId = NativeRecorder.createTexture(handle);
            }
            cameraRender.textureId = textureId;
            cameraRender.surfaceTexture = new SurfaceTexture(cameraRender.textureId);
            cameraRender.state = 2;
        } else {
            Log.e(TAG, "CameraRender has been already initialized!");
        }
        this.callback = renderCallback;
        // The controller receives the same render, reporter and callback; the final call in the
        // constructor depends on controller already being assigned.
        this.controller = new Controller(context, cameraRender, statsReporter, renderCallback);
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        this.recorder = new RecorderController(context.getApplicationContext(), statsReporter, r);
        controller.cameraDevice.subscribePreviewFrames();
    }

    /**
     * Keeps the width and changes only the height so that width/height matches aspectRatio, then
     * makes the height even.
     */
    public final void adjustPreviewSize(final PreviewSize size, final float aspectRatio) {
        float width = size.width;
        float height = size.height;
        // The comparison is exact, so a size that already matches, such as 720x1280 against
        // 0.5625, returns without changes.
        if (Float.compare(width * 1.0F / height, aspectRatio) == 0) {
            return;
        }
        // Example: width 720 with ratio 0.55 gives 1309.09, which the cast truncates to 1309; that
        // is odd, so the height becomes 1308.
        int newHeight = (int) (width / aspectRatio);
        // An odd height is always lowered by one, never raised.
        if (newHeight % 2 != 0) {
            String msg = SdkLogger.print(Log.WARN, TAG, "The preview height must be even, so auto correct preview height from " + newHeight + " to " + (newHeight - 1));
            newHeight--;
            SdkLogger.write(logHandle, Log.WARN, msg);
        }
        size.setHeight(newHeight);
    }

    /**
     * A null type is logged as an error and changes nothing. Otherwise the call is reported and
     * the controller takes the type's value.
     */
    public final void setCameraType(CameraType type) {
        if (type == null) {
            SdkLogger.error(logHandle, "Invalid Camera Type!");
            return;
        }
        HashMap map = new HashMap<>();
        map.put("_interface", "setCameraType");
        map.put("cam_type", String.valueOf(type));
        statsReporter.report(map);
        controller.cameraType = type.getValue();
    }

    /**
     * A null light returns false without a report. Otherwise the controller applies the light, and
     * its result is both reported and returned.
     */
    public final synchronized boolean setLight(Light light) {
        if (light == null) {
            SdkLogger.print(Log.ERROR, TAG, "Invalid Light!");
            return false;
        }
        SdkLogger.info(logHandle, "setLight ");
        boolean result = controller.applyLight(light);
        HashMap map = new HashMap<>();
        map.put("_interface", "setLight");
        map.put("flash_type", String.valueOf(light));
        map.put("res", String.valueOf(result));
        statsReporter.report(map);
        return result;
    }

    /**
     * Recording stops first, so the native stop and the stats report happen before the preview
     * callback is cleared, the camera preview stops and the recorder is released. The nested
     * synchronized call is reentrant on this.
     */
    public synchronized final void stopPreview() {
        SdkLogger.info(logHandle, "AliyunRecorder call stopPreview");
        stopRecording();
        controller.cameraDevice.setPreviewCallback(null);
        controller.stopPreview();
        recorder.release();
    }

    /**
     * Returns 0 after a stop from state 1001 or 1003. From any other state it returns -4 without
     * calling stop.
     */
    public synchronized final int stopRecording() {
        SdkLogger.info(logHandle, "stopRecording");
        int result = -4;
        if (recorder == null) {
            return -4;
        }
        SdkLogger.info(logHandle, "AliyunRecorder stopRecording");
        System.nanoTime();
        // The controller is switched out of recording before the state check, so this happens even
        // when the state is invalid.
        controller.setRecording(false);
        if (recorder.state != 1003 && recorder.state != 1001) {
            SdkLogger.print(Log.ERROR, TAG, "AliyunMediaRecord stop invalid state!");
        } else {
            System.currentTimeMillis();
            long handle = recorder.nativeRecorder.a;
            // The native stop runs only when the guarded field is nonzero, but the state still
            // moves to 1002 and the result is still 0 when it is zero.
            if (handle == 0L) {
                NativeRecorder.b();
            } else {
                NativeRecorder.stop(handle);
            }
            recorder.setState(1002);
            result = 0;
        }
        // Stats are sent only after a successful stop. finishStats runs first, so the trackers
        // read below hold their final values.
        if (result == 0) {
            cameraRender.finishStats();
            FrameStatsTracker drawStats = cameraRender.drawStats;
            FrameStatsTracker captureStats = cameraRender.captureStats;
            FrameStatsTracker encodeStats = cameraRender.encodeStats;
            // recordPath is null unless it has been set.
            statsReporter.reportStats(recordPath, drawStats.sessionStartTime, drawStats.endTime,
                    captureStats.sessionStartTime, captureStats.endTime, encodeStats.sessionStartTime, encodeStats.endTime,
                    drawStats.frameCount, drawStats.totalFrameTime, drawStats.averageFrameTime);
        }
        return result;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int surfaceWidth, int surfaceHeight) {
        if (cameraRender != null) {
            cameraRender.surfaceOwner.setSurface(holder.getSurface());
        }
        // previewSize and surfaceView must be non-null before this callback; a 1080x1920 view
        // gives a ratio of 0.5625.
        int width = surfaceView.getMeasuredWidth();
        int height = surfaceView.getMeasuredHeight();
        this.aspectRatio = width * 1.0F / height;
        adjustPreviewSize(previewSize, aspectRatio);
        cameraRender.setViewSize(width, height);
        // The recorder receives the size after adjustPreviewSize has changed it, so its height
        // matches the corrected even value.
        recorder.previewWidth = previewSize.width;
        recorder.previewHeight = previewSize.height;
    }

    /**
     * Nothing is done on creation; the surface is attached in surfaceChanged, which SurfaceHolder
     * calls at least once after creation.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (cameraRender != null) {
            holder.getSurface();
            // Detaching the surface here keeps the render from holding a Surface whose SurfaceView
            // has been destroyed.
            cameraRender.surfaceOwner.setSurface(null);
        }
    }
}
