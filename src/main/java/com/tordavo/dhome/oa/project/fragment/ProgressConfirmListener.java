/*
 * Dialog confirmation that writes the fragment's projectProgress to both the progress label, as a
 * percentage (40 becomes '40%'), and the seek bar, then dismisses the dialog.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.content.DialogInterface;

public final class ProgressConfirmListener implements DialogInterface.OnClickListener {

    public final ProjectDetailFragment fragment;

    public ProgressConfirmListener(ProjectDetailFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.project_detail_progress_tv.setText(fragment.projectProgress + "%");
        fragment.project_detail_seekbar.setProgress(fragment.projectProgress);
        dialog.dismiss();
    }
}
