/*
 * Binds material records from an ExpandableModel list into item_expendable_list rows, showing
 * name, stock, total and code. When a record has annexes, the first annex's URL is loaded into the
 * src image, and that image gets its own AnnexImageClickListener. A tap anywhere else on the row
 * opens the application page through MaterialApplyClickListener.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.manager.activity.AnnexImageClickListener;
import com.tordavo.dhome.oa.manager.activity.FixedActivity;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ExpandableMaterialAdapter extends BaseListAdapter {
    public final FixedActivity fixedActivity;

    public ExpandableMaterialAdapter(FixedActivity fixedActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_expendable_list, datas);
        this.fixedActivity = fixedActivity;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        ExpandableModel.ListBean listBean = (ExpandableModel.ListBean) object;
        // The null test runs first so size() is never called on null, and size() > 0 guards
        // get(0); only the first annex is shown, even when there are several. A record without
        // annexes clears the image and its click listener, so a tap on the image opens the row.
        if (listBean.getBaseAnnexes() != null && listBean.getBaseAnnexes().size() > 0) {
            holder.loadImage(R.id.src, ((ExpandableModel.ListBean.BaseAnnexesBean) listBean.getBaseAnnexes().get(0)).getUrl());
            holder.setOnClick(R.id.src, new AnnexImageClickListener(this, listBean));
        } else {
            holder.setImageResource2(R.id.src, 0);
            holder.setOnClick(R.id.src, null);
            holder.findView(R.id.src).setClickable(false);
        }
        holder.setText2(R.id.item_expandable_name, listBean.getMaterialName());
        // Plain concatenation with no separator, so an inventory of 12 and a unit of "kg" show as
        // "12kg"; the total on the next line follows the same rule.
        holder.setText2(R.id.item_expandable_count, listBean.getInventory() + listBean.getUnit());
        holder.setText2(R.id.item_expandable_all_count, listBean.getTotal() + listBean.getUnit());
        holder.setText2(R.id.item_expandable_num, listBean.getCode());
        holder.setItemClick(new MaterialApplyClickListener(this, listBean));
    }
}
