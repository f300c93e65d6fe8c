/*
 * Binds archive rows for the contract detail screen from ArchiveModel items, reusing the appendix
 * row layout: name, size and a delete button wired to ArchiveDeleteListener.
 */
package app.project.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ContractDetailActivity;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ArchiveAppendixAdapter extends BaseListAdapter {
    public final ContractDetailActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        ArchiveModel model = (ArchiveModel) data;
        holder.setText2(R.id.item_file_name, model.getName());
        // The size is shown as the model's own text, unlike contract appendix rows, where it goes
        // through formatFileSize. No download button is set up here.
        holder.setText2(R.id.item_file_size, model.getSizeStr());
        holder.setOnClick(R.id.appendix_delect, new ArchiveDeleteListener(this, model));
    }

    public ArchiveAppendixAdapter(ContractDetailActivity activity, BaseActivity context, ArrayList list) {
        super(context, R.layout.item_appendix_list, list);
        this.activity = activity;
    }
}
