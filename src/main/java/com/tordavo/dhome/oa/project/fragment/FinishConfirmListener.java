/*
 * Dialog confirmation that detaches the detail fragment's seek bar listener, so later progress
 * changes no longer reach it, then opens ProjectFinishActivity with 1 and the fragment's
 * projectId.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.content.DialogInterface;

import com.tordavo.dhome.oa.project.activity.ProjectFinishActivity;

public final class FinishConfirmListener implements DialogInterface.OnClickListener {

    public final ProjectDetailFragment fragment;

    public FinishConfirmListener(ProjectDetailFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.project_detail_seekbar.setOnSeekBarChangeListener(null);
        ProjectFinishActivity.start(fragment.activity, 1, fragment.projectId);
    }
}
