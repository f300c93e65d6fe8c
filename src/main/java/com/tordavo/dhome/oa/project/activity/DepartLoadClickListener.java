/*
 * Handles a click on a department row: it stores the row's position as the activity's departIndex
 * and, for any row but the first, asks the presenter to fetch the department list.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import adapter.BaseListAdapter;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;
import app.oa.presenter2.ProjectDepartListCallback;
import app.oa.presenter2.ProjectPresenter;

public final class DepartLoadClickListener implements View.OnClickListener {

    public final ProjectBuildActivity.DepartItemHolder parent;
    public final BaseListAdapter.ViewHolder data;

    @Override
    public final void onClick(View v) {
        ProjectBuildActivity activity = parent.activity;
        // The index is stored even for row 0; only the load is skipped there. The activity's
        // presenter must be a ProjectPresenter, or the cast fails.
        if ((activity.departIndex = data.position) != 0) {
            ProjectPresenter presenter = (ProjectPresenter) activity.presenter;
            presenter.subscribeObservable(((DataManager) presenter.details).getDepartList(), new ProjectDepartListCallback(presenter, (PublicView) presenter.info));
        }
    }

    public DepartLoadClickListener(ProjectBuildActivity.DepartItemHolder parent, BaseListAdapter.ViewHolder data) {
        this.parent = parent;
        this.data = data;
    }
}
