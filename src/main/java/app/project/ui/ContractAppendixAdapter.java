/*
 * Binds contract appendix rows from BaseFilesBean items: file name, formatted size, and a download
 * button and a delete button. Each button gets a listener that holds this adapter and the row's
 * bean.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ContractDetailActivity;
import com.tordavo.dhome.oa.project.model.ContractModel;

import app.support.CommonUtils;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ContractAppendixAdapter extends BaseListAdapter {
    /**
     * The contract detail activity whose baseFiles list and presenter the row listeners reach
     * through this field.
     */
    public final ContractDetailActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        ContractModel.ListBean.BaseFilesBean file = (ContractModel.ListBean.BaseFilesBean) data;
        holder.setText2(R.id.item_file_name, file.getFileName());
        holder.setText2(R.id.item_file_size, CommonUtils.formatFileSize(file.getFileSize()));
        // The download button is made visible on every row, whatever state the row's view was in
        // before.
        holder.setVisibility2(R.id.appendix_down, View.VISIBLE);
        holder.setOnClick(R.id.appendix_down, new AppendixDownloadListener(this, file));
        holder.setOnClick(R.id.appendix_delect, new AppendixDeleteListener(this, file));

    }

    public ContractAppendixAdapter(ContractDetailActivity activity, BaseActivity context, ArrayList list) {
        super(context, R.layout.item_appendix_list, list);
        this.activity = activity;
    }
}
