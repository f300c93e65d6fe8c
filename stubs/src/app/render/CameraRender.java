/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the GL camera renderer. Nothing is drawn: it keeps its sizes, surface and frame statistics.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.aliyun.record.NativeRecorder;

import app.camera.callback.FrameListener;
import app.timing.FrameStatsTracker;

public class CameraRender {

    public static class SurfaceOwner {
        public Surface surface;

        public void setSurface(Surface surface) {
            this.surface = surface;
        }
    }

    public int state = 1;
    public int displayWidth;
    public int displayHeight;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public final SurfaceOwner surfaceOwner = new SurfaceOwner();
    public final NativeRecorder nativeRecorder;
    public FrameListener frameListener;
    public int fboWidth;
    public int fboHeight;
    public final FrameStatsTracker drawStats = new FrameStatsTracker();
    public final FrameStatsTracker captureStats = new FrameStatsTracker();
    public final FrameStatsTracker encodeStats = new FrameStatsTracker();

    public CameraRender(NativeRecorder nativeRecorder) {
        this.nativeRecorder = nativeRecorder;
    }

    public void setViewSize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public int changeFboSize(int width, int height) {
        fboWidth = width;
        fboHeight = height;
        return 0;
    }

    public void startStats() {
        drawStats.start();
        captureStats.start();
        encodeStats.start();
    }

    public void finishStats() {
        drawStats.stop();
        captureStats.stop();
        encodeStats.stop();
    }

    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        state = 0;
    }
}
