/*
 * Lists the attachments of one project data category; ProjectDataAdapter creates one of these for
 * each category row. Each row shows the file name and its formatted size. The delete and download
 * icons get listeners that reach ProjectDataFragment through the parent adapter.
 */
package app.project.ui2;

import android.content.Context;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;

import java.util.List;

import app.support.StorageUtils;

public final class AppendixAdapter extends BaseListAdapter {
    /**
     * Despite its name, this field holds the parent ProjectDataAdapter. The listeners read
     * fragment.fragment to get the ProjectDataFragment.
     */
    public final ProjectDataAdapter fragment;

    public AppendixAdapter(ProjectDataAdapter fragment, Context context, List<ProjectDataModel.InformationListBean> item) {
        super(context, R.layout.item_appendix_list, item);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        ProjectDataModel.InformationListBean informationListBean = (ProjectDataModel.InformationListBean) item;
        holder.setText2(R.id.item_file_name, informationListBean.getBaseFile().getFileName());
        holder.setText2(R.id.item_file_size, StorageUtils.formatSize(informationListBean.getBaseFile().getFileSize()));
        // Both icons are set visible on every bind, so rows here always offer delete and download.
        // ExplainFileAdapter uses the same layout but hides the delete icon.
        holder.setVisibility2(R.id.appendix_delect, View.VISIBLE);
        holder.setVisibility2(R.id.appendix_down, View.VISIBLE);

        holder.setOnClick(R.id.appendix_delect, new DeleteFileClickListener(this, informationListBean));
        holder.setOnClick(R.id.appendix_down, new DownloadFileClickListener(this, informationListBean));
    }
}
