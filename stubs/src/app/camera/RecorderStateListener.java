/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * judges a clip when the recorder stops: one shorter than the project's minDuration is not valid and its file is dropped; the record callback is told either way, after the stop call returned. A clip reaching its maximum length is stopped.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class RecorderStateListener implements RecorderController.Callback {

    private final RecorderPreview preview;

    public RecorderStateListener(RecorderPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onStateChanged(int state) {
        RecorderController recorder = preview.recorder;
        if (state != 1002 || recorder.recordCallback == null) {
            return;
        }
        long duration = recorder.nativeRecorder.duration;
        boolean valid = duration >= recorder.projectCache.minDuration;
        if (!valid && recorder.outputPath != null) {
            new File(recorder.outputPath).delete();
        }
        // the SDK reports from its own thread: the callback comes after the stop call returned
        new Handler(Looper.getMainLooper()).post(() -> recorder.recordCallback.onComplete(valid, duration));
    }

    @Override
    public void onMaxDuration() {
        preview.stopRecording();
    }
}
