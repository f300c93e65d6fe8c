/*
 * Binds the archive files nested inside one project data entry, reusing the appendix row layout
 * with name, size and a delete button.
 */
package app.project.ui;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.model.DataModel;

import adapter.BaseListAdapter;

import java.util.List;

public final class DataArchiveAdapter extends BaseListAdapter {
    /**
     * The entry whose archive list this adapter shows; DataArchiveDeleteListener removes items
     * from that list.
     */
    public final DataModel dataModel;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        DataModel.ArchiveModel walkProgramArchive = (DataModel.ArchiveModel) data;
        holder.setText2(R.id.item_file_name, walkProgramArchive.getName());
        holder.setText2(R.id.item_file_size, walkProgramArchive.getSize());
        holder.setOnClick(R.id.appendix_delect, new DataArchiveDeleteListener(this, walkProgramArchive));
    }

    public DataArchiveAdapter(Context context, List mData, DataModel dataModel) {
        super(context, R.layout.item_appendix_list, mData);
        this.dataModel = dataModel;
    }
}
