/*
 * Binds the project data screen's rows from DataModel entries. Each row shows the type name and a
 * nested list of that entry's archives. It also has four click targets: delete the entry, pick an
 * image, pick an appendix, and choose the type from the link list.
 */
package app.project.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ProjectDataActivity;
import com.tordavo.dhome.oa.project.model.DataModel;
import com.tordavo.dhome.oa.view.MyListView;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ProjectDataAdapter extends BaseListAdapter {
    public final ProjectDataActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        DataModel model = (DataModel) data;
        holder.setText2(R.id.item_project_data_type, model.getTypeName());
        MyListView listView = (MyListView) holder.findView(R.id.item_project_data_file);
        // The nested adapter is set only when the entry has at least one archive. A null or empty
        // list clears the list view's adapter.
        if (model.getArchiveModelList() != null && model.getArchiveModelList().size() > 0) {
            listView.setAdapter(new DataArchiveAdapter(context, model.getArchiveModelList(), model));
        } else {
            listView.setAdapter(null);
        }
        holder.setOnClick(R.id.item_project_data_delect, new DataDeleteListener(this, model));
        holder.setOnClick(R.id.item_project_data_image_tv, new DataImagePickListener(this, holder));
        holder.setOnClick(R.id.item_project_data_appendix_tv, new DataAppendixPickListener(this, holder));
        holder.setOnClick(R.id.item_project_data_type, new DataLinkListener(this, holder));
    }

    public ProjectDataAdapter(ProjectDataActivity activity, BaseActivity context, ArrayList data) {
        super(context, R.layout.item_project_data, data);
        this.activity = activity;
    }
}
