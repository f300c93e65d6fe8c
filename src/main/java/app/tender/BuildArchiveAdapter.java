/*
 * TenderBuildActivity's attachments list: each picked file's name and size.
 */
package app.tender;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.tender.activity.TenderBuildActivity;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;

import java.util.List;

import adapter.BaseListAdapter;

public final class BuildArchiveAdapter extends BaseListAdapter<ArchiveModel> {
    public final TenderBuildActivity activity;

    public BuildArchiveAdapter(TenderBuildActivity activity, Context context, List<ArchiveModel> list) {
        // Uses the same row layout and view ids as DetailArchiveAdapter, so a change to
        // item_archive_list changes both lists.
        super(context, R.layout.item_archive_list, list);
        this.activity = activity;
    }

    /**
     * Runs once per visible row with that row's ArchiveModel. It sets text only and attaches no
     * click handler, so tapping a row does nothing.
     */
    @Override
    public void convert(ViewHolder holder, ArchiveModel item) {
        holder.setText2(R.id.item_archive_name, item.getName());
        // Shows whatever string getSizeStr returns, unchanged; no size arithmetic happens here.
        holder.setText2(R.id.item_archive_size, item.getSizeStr());
    }
}
