/*
 * Routes clicks on the confirm view to ProjectProcessActivity.onClickView, which validates the
 * selected node before submitting. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectProcessConfirmListener extends DebouncingOnClickListener {
    public final ProjectProcessActivity activity;

    public ProjectProcessConfirmListener(ProjectProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
