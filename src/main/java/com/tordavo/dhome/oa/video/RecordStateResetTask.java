/*
 * Runnable that returns VideoActivity's controls to the idle, not-recording state; it touches
 * views, so it has to run on the UI thread.
 */
package com.tordavo.dhome.oa.video;

public final class RecordStateResetTask implements Runnable {
    private final VideoActivity activity;

    public RecordStateResetTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mRecordBtn.setActivated(false);
        activity.mRecordBtn.setHovered(false);
        activity.mRecordBtn.setSelected(false);
        activity.switchCamera.setEnabled(true);
        activity.switchLight.setEnabled(true);
        int max = activity.recordConfig.limit;
        // A negative maxDuration leaves the complete button activated, while zero or more
        // deactivates it.
        if (max < 0) {
            activity.completeBtn.setActivated(true);
        } else {
            activity.completeBtn.setActivated(false);
        }
        activity.isRecording = false;
    }
}
