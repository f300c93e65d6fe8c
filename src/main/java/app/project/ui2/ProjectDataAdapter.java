/*
 * Shows project data grouped by info type: each row is one ProjectDataModel with a type label and
 * a nested MyListView of its attachments. A new AppendixAdapter is built on each bind and linked
 * back to this adapter, so that attachment clicks can reach the fragment.
 */
package app.project.ui2;

import android.content.Context;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.ProjectDataFragment;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;
import com.tordavo.dhome.oa.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public final class ProjectDataAdapter extends BaseListAdapter {
    public final ProjectDataFragment fragment;

    public ProjectDataAdapter(ProjectDataFragment fragment, Context context, ArrayList<ProjectDataModel> list) {
        super(context, R.layout.item_project_data_list, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object obj) {
        ProjectDataModel item = (ProjectDataModel) obj;
        holder.setText2(R.id.item_project_data_type, item.getInfoTypeName());
        MyListView myListView = (MyListView) holder.findView(R.id.item_project_data_lv);
        // The nested adapter is created only when the category has at least one attachment.
        // getInformationList() must not be null.
        if (item.getInformationList().size() > 0) {
            List<ProjectDataModel.InformationListBean>
                    mAppendixList = item.getInformationList();
            // context comes from BaseListAdapter. Building a new adapter on each bind ties the
            // nested list to the current item's attachment list.
            AppendixAdapter adapter = new AppendixAdapter(this, context, mAppendixList);
            myListView.setAdapter(adapter);
        } else {
            myListView.setAdapter(null);
        }
    }
}
