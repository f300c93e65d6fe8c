/*
 * Takes a finished recording from the record button, stores its duration on the discussion
 * fragment, and shows the loading dialog only if it is not already up. It then passes the audio
 * file to the fragment's presenter, which must be a DiscussPresenter, for upload as a voice
 * message.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.DiscussFragment;
import com.tordavo.dhome.oa.view.RecordButton;
import com.tordavo.dhome.oa.view.Type;

import java.io.File;

import app.oa.presenter2.DiscussPresenter;
import app.support.CommonUtils;

public final class DiscussRecordListener implements RecordButton.OnFinishedRecordListener {

    public final DiscussFragment fragment;

    public DiscussRecordListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishedRecord(String audioPath, long duration) {
        fragment.recordDuration = duration;
        if (!fragment.loadingDialog.isShowing()) fragment.loadingDialog.show();
        ((DiscussPresenter) fragment.presenter).uploadFile(CommonUtils.buildFileUploadRequest(new File(audioPath), Type.video), Type.voice);
    }
}
