/*
 * Runs on VideoActivity's UI thread when a clip has ended. A kept clip is shown: the record button
 * stays hidden, the complete and delete buttons appear and the clip plays in a loop on the
 * playback surface. A clip the recorder did not keep (too short) leaves its file gone: the record
 * button comes back, ready for another try.
 */
package app.video;

import android.view.View;

import com.tordavo.dhome.oa.video.RecordStateResetTask;
import com.tordavo.dhome.oa.video.VideoActivity;

import java.io.File;
import java.io.IOException;

public final class RecordCompleteTask implements Runnable {

    private final VideoActivity activity;

    public RecordCompleteTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new RecordStateResetTask(activity).run();
        if (activity.outputPath == null || !new File(activity.outputPath).exists()) {
            activity.mRecordBtn.setVisibility(View.VISIBLE);
            return;
        }
        activity.mRecordBtn.setVisibility(View.GONE);
        activity.completeBtn.setVisibility(View.VISIBLE);
        activity.completeBtn.setEnabled(true);
        activity.deleteBtn.setVisibility(View.VISIBLE);
        activity.play.setVisibility(View.VISIBLE);
        if (activity.mediaPlayer != null) {
            try {
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(activity.outputPath);
                activity.mediaPlayer.setLooping(true);
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
