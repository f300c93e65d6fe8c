/*
 * Opens the project detail screen when a group list row is tapped, passing the adapter's context
 * and the row's project id.
 */
package app.project.ui2;

import android.view.View;

import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.model.GroupModel;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupManagerAdapter adapter;
    public final GroupModel.ListBean item;

    /**
     * One listener is created for each bound row, and the adapter is used only for its context.
     */
    public GroupItemClickListener(GroupManagerAdapter adapter, GroupModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ProjectDetailActivity.start(adapter.context, item.getId(), 2);
    }
}
