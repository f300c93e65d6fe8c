/*
 * The discussion's hold-to-talk button (bound as DiscussFragment.discussBtn). Pressing it starts a
 * MediaRecorder writing AAC audio to a new file under StorageUtils.audioDir; letting go stops it
 * and hands the file's path and the recording's length in ms to the OnFinishedRecordListener,
 * which uploads and sends it. A cancelled touch, or a recorder that fails, drops the file. The touch
 * also goes on to the button as usual, so its click listener still runs.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.support.StorageUtils;

public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, long duration);
    }

    private OnFinishedRecordListener finishedListener;
    private MediaRecorder recorder;
    private RandomAccessFile output;
    private String audioPath;
    private long startTime;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                finishRecording(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        File file = new File(StorageUtils.audioDir, System.currentTimeMillis() + ".aac");
        file.getParentFile().mkdirs();
        try {
            output = new RandomAccessFile(file, "rw");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
            audioPath = file.getAbsolutePath();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e("RecordButton", "record failed", e);
            release();
            file.delete();
        }
    }

    private void finishRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop fails when no audio was taken: there is nothing to keep
            keep = false;
        }
        release();
        String path = audioPath;
        audioPath = null;
        if (!keep) {
            new File(path).delete();
        } else if (finishedListener != null) {
            finishedListener.onFinishedRecord(path, duration);
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
            output = null;
        }
    }
}
