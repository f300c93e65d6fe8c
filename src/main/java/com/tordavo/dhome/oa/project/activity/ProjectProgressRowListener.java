/*
 * Routes clicks on the project_progress_rl row to ProjectProcessActivity.onClickView, which
 * switches on the view id. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectProgressRowListener extends DebouncingOnClickListener {
    public final ProjectProcessActivity activity;

    public ProjectProgressRowListener(ProjectProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
