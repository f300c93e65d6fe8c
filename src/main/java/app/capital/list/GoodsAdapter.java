/*
 * Binds ExpandableModel.ListBean rows into the expandable-list item layout: the first attachment
 * image, name, inventory and total with unit, and code. Each row also gets an
 * ExpendableItemClickListener that opens the item's detail page.
 */
package app.capital.list;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;
import com.tordavo.dhome.oa.capital.fragment.GoodsImageLoadClickListener;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class GoodsAdapter extends BaseListAdapter {
    public final GoodsFragment fragment;
    public GoodsAdapter(GoodsFragment fragment, Context context, ArrayList array) {
        super(context, R.layout.item_expendable_list, array);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object o) {
        ExpandableModel.ListBean item = (ExpandableModel.ListBean) o;
        // The null and size checks guard get(0). With no attachments, the image and its click
        // listener are cleared, so a tap on the image opens the row.
        if (item.getBaseAnnexes() != null && item.getBaseAnnexes().size() > 0) {
            holder.loadImage(R.id.src,item.getBaseAnnexes().get(0).getUrl());
            holder.setOnClick(R.id.src, new GoodsImageLoadClickListener(this, item));
        } else {
            holder.setImageResource2(R.id.src, 0);
            holder.setOnClick(R.id.src, null);
            holder.findView(R.id.src).setClickable(false);
        }
        holder.setText2(R.id.item_expandable_name,item.getMaterialName());
        // Inventory and total each have the unit appended directly, so both counts show in the
        // item's own unit.
        holder.setText2(R.id.item_expandable_count, item.getInventory() + item.getUnit());
        holder.setText2(R.id.item_expandable_all_count, item.getTotal() + item.getUnit());
        holder.setText2(R.id.item_expandable_num,item.getCode());
        holder.setItemClick(new ExpendableItemClickListener(this, item));
    }
}
