/*
 * Binds the project finish screen's archive rows from ArchiveModel items, showing name and size
 * and wiring the delete button to DataAppendixDeleteListener.
 */
package app.project.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ProjectFinishActivity;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class FinishArchiveAdapter extends BaseListAdapter {
    public final ProjectFinishActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        ArchiveModel bean = (ArchiveModel) data;
        holder.setText2(R.id.item_file_name, bean.getName());
        holder.setText2(R.id.item_file_size, bean.getSizeStr());
        // The delete listener keeps the holder instead of the model, so removal goes by the
        // holder's position in activity.archives.
        holder.setOnClick(R.id.appendix_delect, new DataAppendixDeleteListener(this, holder));
    }

    public FinishArchiveAdapter(ProjectFinishActivity activity, BaseActivity context, ArrayList data) {
        super(context, R.layout.item_appendix_list, data);
        this.activity = activity;
    }
}
