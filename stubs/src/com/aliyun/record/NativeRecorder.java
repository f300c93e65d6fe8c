/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the native recorder. No camera or encoder: it keeps the output path, the start and stop times, and on stop writes the output file the code named, so the flow goes on.
 */
package com.aliyun.record;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NativeRecorder {

    private static long nextHandle = 1;
    private static final Map<Long, NativeRecorder> live = new HashMap<>();

    /** Native handle; 0 once released. */
    public long a;
    public Surface surface;
    public String outputPath;
    public long startTime;
    public long duration;
    public long audioBytes;

    public static class TextureCallback {
    }

    public static class ScreenshotCallback {
    }

    public NativeRecorder(Context context, long statsHandle, long logHandle) {
        synchronized (live) {
            a = nextHandle++;
            live.put(a, this);
        }
    }

    private static NativeRecorder of(long handle) {
        synchronized (live) {
            return live.get(handle);
        }
    }

    /** Reports a call on a released recorder. */
    public static void b() {
        Log.w("NativeRecorder", "call on a released recorder");
    }

    public void c(Surface surface) {
        this.surface = surface;
    }

    public static void setDisplaySize(long handle, int width, int height) {
    }

    public static void setTextureCallback(long handle, TextureCallback callback) {
    }

    public static void setScreenshotCallback(long handle, ScreenshotCallback callback) {
    }

    public static int createTexture(long handle) {
        return 1;
    }

    public static void setOutputPath(long handle, String path) {
        of(handle).outputPath = path;
    }

    public static void start(long handle) {
        NativeRecorder r = of(handle);
        r.startTime = SystemClock.elapsedRealtime();
        r.duration = 0;
    }

    public static void cancel(long handle) {
        NativeRecorder r = of(handle);
        r.startTime = 0;
    }

    /** Ends the clip: its length is the time since start; the output file is written. */
    public static void stop(long handle) {
        NativeRecorder r = of(handle);
        if (r == null || r.startTime == 0) {
            return;
        }
        r.duration = SystemClock.elapsedRealtime() - r.startTime;
        r.startTime = 0;
        if (r.outputPath != null) {
            File file = new File(r.outputPath);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } catch (IOException e) {
                Log.e("NativeRecorder", "write " + file, e);
            }
        }
    }

    /** Takes captured audio; nothing is encoded here, the bytes are counted. */
    public static void addSourceData(long handle, byte[] buffer, int bytes, int samples, long timestampUs) {
        NativeRecorder r = of(handle);
        if (r != null) {
            r.audioBytes += bytes;
        }
    }

    public static void release(long handle) {
        synchronized (live) {
            live.remove(handle);
        }
    }

    /** The preview fills the view here, so a screen point is already a preview point. */
    public static void mapScreenToOriginalPreview(long handle, float[] point) {
    }
}
