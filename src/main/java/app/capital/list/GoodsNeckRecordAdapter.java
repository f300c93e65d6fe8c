/*
 * Binds NeckModel.ListBean rows into the shared expandable-list item layout, switches it to the
 * record section and attaches a GoodsNeckRecordClickListener to each row. Each untyped item from
 * BaseListAdapter is cast before binding.
 */
package app.capital.list;

import android.content.Context;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.model.NeckModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class GoodsNeckRecordAdapter extends BaseListAdapter {
    public GoodsNeckRecordAdapter(Context context, ArrayList array) {
        super(context, R.layout.item_expendable_list, array);
    }

    @Override
    public final void convert(ViewHolder holder, Object o) {
        NeckModel.ListBean item = (NeckModel.ListBean)o;
        // The layout is shared, so every bind sets both sections: the record block is shown and
        // the other block is hidden, which keeps a reused view from showing the wrong one.
        holder.setVisibility2(R.id.item_expandable_record_rl, View.VISIBLE);
        holder.setVisibility2(R.id.item_expandable_rl, View.GONE);
        holder.setText2(R.id.item_expandable_num, item.getMaterialCode());
        holder.setText2(R.id.item_expandable_name, item.getMaterialName());
        holder.setText2(R.id.item_expandable_count_name, "领取数量：");
        // The amount and unit are joined with no separator, so the unit text follows the number
        // directly.
        holder.setText2(R.id.item_expandable_count, item.getReceiveAmount() + item.getUnit());
        holder.setText2(R.id.item_expandable_record_name, item.getApplicantName());
        holder.setItemClick(new GoodsNeckRecordClickListener(this, item));
    }
}
