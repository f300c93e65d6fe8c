/*
 * Removes the row's DepartModel from the activity's department list and refreshes the adapter so
 * the row disappears.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import com.tordavo.dhome.oa.project.model.DepartModel;

public final class DepartRemoveClickListener implements View.OnClickListener {

    public final ProjectBuildActivity.DepartItemHolder parent;
    public final DepartModel department;

    @Override
    public final void onClick(View v) {
        // Removal matches by equals and drops only the first match; a model that isn't in the list
        // leaves it unchanged.
        parent.activity.departList.remove(department);
        parent.activity.departAdapter.notifyDataSetChanged();
    }

    public DepartRemoveClickListener(ProjectBuildActivity.DepartItemHolder parent, DepartModel department) {
        this.parent = parent;
        this.department = department;
    }
}
