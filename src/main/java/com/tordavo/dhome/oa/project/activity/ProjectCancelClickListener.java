/*
 * Routes clicks on the cancel view to ProjectManagerActivity.onClickView, whose cancel case
 * finishes the screen. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectCancelClickListener extends DebouncingOnClickListener {
    public final ProjectManagerActivity activity;

    public ProjectCancelClickListener(ProjectManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
