/*
 * Opens the project detail screen for the tapped row from the adapter's context, passing the row's
 * project id and a fixed 0 as the third argument to ProjectDetailActivity.start.
 */
package app.project.ui2;

import android.view.View;

import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.model.ProjectModel;

public final class ProjectClickListener implements View.OnClickListener {

    public final ProjectAdapter adapter;

    public final ProjectModel.ListBean bean;

    public ProjectClickListener(ProjectAdapter adapter, ProjectModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ProjectDetailActivity.start(adapter.context, bean.getId(), 0);
    }
}
