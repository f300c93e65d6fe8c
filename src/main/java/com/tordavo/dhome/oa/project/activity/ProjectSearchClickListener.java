/*
 * Routes clicks on the search view to ProjectManagerActivity.onClickView, which picks its action
 * by view id. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectSearchClickListener extends DebouncingOnClickListener {
    public final ProjectManagerActivity activity;

    public ProjectSearchClickListener(ProjectManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
