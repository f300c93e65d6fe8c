/*
 * Routes clicks on the cancel view to ProjectProcessActivity.onClickView, whose cancel case
 * finishes the screen. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectProcessCancelListener extends DebouncingOnClickListener {
    public final ProjectProcessActivity activity;

    public ProjectProcessCancelListener(ProjectProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
