/*
 * Shows a read-only list of project explanation files, each with its name and formatted size. It
 * reuses the attachment row layout, but hides the delete icon and attaches no click listeners.
 */
package app.project.ui2;

import android.content.Context;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.model.ProjectModel;

import java.util.ArrayList;

import app.support.StorageUtils;

public final class ExplainFileAdapter extends BaseListAdapter {
    public ExplainFileAdapter(Context context, ArrayList<ProjectModel.ListBean.ExplainBaseFilesBean> item) {
        super(context, R.layout.item_appendix_list, item);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        ProjectModel.ListBean.ExplainBaseFilesBean explainBaseFilesBean = (ProjectModel.ListBean.ExplainBaseFilesBean) item;
        holder.setText2(R.id.item_file_name, explainBaseFilesBean.getFileName());
        holder.setText2(R.id.item_file_size, StorageUtils.formatSize(explainBaseFilesBean.getFileSize()));
        // The download icon's visibility is not set here, so it keeps whatever the layout defines.
        holder.setVisibility2(R.id.appendix_delect, View.GONE);
    }
}
