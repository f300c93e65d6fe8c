/*
 * Routes clicks on the confirm view to ProjectManagerActivity.onClickView, which switches on the
 * view id. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectConfirmClickListener extends DebouncingOnClickListener {
    public final ProjectManagerActivity activity;

    public ProjectConfirmClickListener(ProjectManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
