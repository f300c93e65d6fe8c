/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the media recorder over the native recorder: states 1000 previewing, 1001 recording, 1002 stopped. A clip ends when stopped or when it reaches the project's limit (its maximum length); its state listener then judges it.
 */
package app.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.record.NativeRecorder;
import com.media.VideoQuality;

import app.camera.listener.RecordCallback;
import app.model.PreviewSize;
import app.stats.StatsReporter;

public class RecorderController {

    /** A state listener: told each state change and when a clip reaches its maximum length. */
    public interface Callback {
        default void onStateChanged(int state) {
        }

        default void onMaxDuration() {
        }
    }

    public int state;
    public final NativeRecorder nativeRecorder;
    public final StatsReporter reporter;
    public final ProjectCache projectCache;
    public int previewWidth;
    public int previewHeight;
    public int width;
    public int height;
    public int rotation;
    public int gop;
    public VideoQuality videoQuality;
    public PreviewSize mediaInfo;
    public String outputPath;
    public Callback stateListener;
    public RecordCallback recordCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxDuration = () -> {
        if (state == 1001 && stateListener != null) {
            stateListener.onMaxDuration();
        }
    };

    public RecorderController(Context context, StatsReporter reporter, NativeRecorder nativeRecorder) {
        this.reporter = reporter;
        this.nativeRecorder = nativeRecorder;
        this.projectCache = new ProjectCache(context);
    }

    public void setState(int state) {
        this.state = state;
        if (state != 1001) {
            handler.removeCallbacks(maxDuration);
        }
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public void startPreview() {
        if (state != 1001) {
            setState(1000);
        }
    }

    public void start() {
        NativeRecorder.setOutputPath(nativeRecorder.a, outputPath);
        NativeRecorder.start(nativeRecorder.a);
        setState(1001);
        handler.postDelayed(maxDuration, projectCache.limit);
    }

    public void cancel() {
        NativeRecorder.cancel(nativeRecorder.a);
        setState(1000);
    }

    public void release() {
        handler.removeCallbacks(maxDuration);
    }
}
