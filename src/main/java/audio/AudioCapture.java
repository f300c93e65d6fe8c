/*
 * Captures audio on a dedicated ReadThread that repeatedly reads from audioRecord into the shared
 * buffer and pushes each block into nativeRecorder while recording is true. audioRecord, buffer
 * and bufferSize must be set before the thread starts. Stopping is cooperative: setting the
 * volatile stopRequested makes the loop exit at its next check, and the thread clears the flag
 * itself so a later ReadThread can run.
 */
package audio;

import android.media.AudioRecord;

import com.aliyun.record.NativeRecorder;

public final class AudioCapture {
    public AudioListener listener;
    public AudioRecord audioRecord;
    public int bufferSize;
    public byte[] buffer;
    public NativeRecorder nativeRecorder;
    public ReadThread readerThread;
    public volatile boolean stopRequested;
    public int sleepIntervalMs = 50;
    public boolean recording = false;

    public interface AudioListener {
    }

    public final class ReadThread extends Thread {
        public long lastTimestamp;

        public ReadThread() {
            super("AliyunAudioRecorder");
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            while (true) {
                int bytesRead = 0;
                if (AudioCapture.this.stopRequested) {
                    this.lastTimestamp = 0L;
                    AudioCapture.this.stopRequested = false;
                    return;
                }
                try {
                    bytesRead = AudioCapture.this.audioRecord.read(AudioCapture.this.buffer, 0, AudioCapture.this.bufferSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed or empty read still forwards bufferSize bytes of whatever the buffer
                // holds, after sleeping sleepIntervalMs (50 by default) so the loop does not spin.
                if (bytesRead <= 0) {
                    bytesRead = AudioCapture.this.bufferSize;
                    try {
                        Thread.sleep(AudioCapture.this.sleepIntervalMs);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Nanoseconds divided by 1000 give microseconds; for example a difference of
                // 3,000,000 ns becomes 3000.
                long timestampUs = (System.nanoTime() - this.lastTimestamp) / 1000;
                synchronized (this) {
                    NativeRecorder recorder = AudioCapture.this.nativeRecorder;
                    if (recorder != null && AudioCapture.this.recording) {
                        // A zero native handle means the recorder is not set up
                        long handle = recorder.a;
                        if (handle == 0L) {
                            NativeRecorder.b();
                        } else {
                            // The sample count passed is half the byte count, so 4096 bytes go in
                            // as 2048.
                            NativeRecorder.addSourceData(handle, AudioCapture.this.buffer, bytesRead, bytesRead / 2, timestampUs);
                        }
                    }
                }
            }
        }
    }
}
