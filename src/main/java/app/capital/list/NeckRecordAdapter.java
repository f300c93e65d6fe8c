/*
 * Binds NeckModel.ListBean rows into the shared expandable-list item layout, switches that layout
 * to its record section and attaches a NeckRecordClickListener to each row. BaseListAdapter hands
 * items over untyped, so each one is cast when it is bound.
 */
package app.capital.list;

import android.content.Context;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.model.NeckModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class NeckRecordAdapter extends BaseListAdapter {
    public NeckRecordAdapter(Context context, ArrayList array) {
        super(context, R.layout.item_expendable_list, array);
    }

    @Override
    public final void convert(ViewHolder holder, Object o) {
        NeckModel.ListBean item = (NeckModel.ListBean)o;
        // The layout is shared with other lists, so both sections are set on every bind: the
        // record block is shown and the other block is hidden.
        holder.setVisibility2(R.id.item_expandable_record_rl, View.VISIBLE);
        holder.setVisibility2(R.id.item_expandable_rl, View.GONE);
        holder.setText2(R.id.item_expandable_num, item.getMaterialCode());
        holder.setText2(R.id.item_expandable_name, item.getMaterialName());
        holder.setText2(R.id.item_expandable_count_name, "领取数量：");
        // Amount and unit are joined with no separator, so the unit text follows the number
        // directly.
        holder.setText2(R.id.item_expandable_count, item.getReceiveAmount() + item.getUnit());
        holder.setText2(R.id.item_expandable_record_name, item.getApplicantName());
        holder.setItemClick(new NeckRecordClickListener(this, item));
    }
}
