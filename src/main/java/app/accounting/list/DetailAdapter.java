/*
 * Fills one item_detail_list row per detail record with its amount, person name and formatted
 * creation date; unlike the other lists here, no click listener is attached.
 */
package app.accounting.list;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.DetailModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class DetailAdapter extends BaseListAdapter<DetailModel>
{

    public DetailAdapter(BaseActivity context, ArrayList<DetailModel> apps)
    {
        super(context, R.layout.item_detail_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, DetailModel bean)
    {
        // The amount takes the ￥ prefix by concatenation, so 88 shows as ￥88.
        hvh.setText2(R.id.item_detail_count, "￥" + bean.getAmount());
        hvh.setText2(R.id.item_detail_name, bean.getRealName());
        hvh.setText2(R.id.item_detail_date, CommonUtils.formatDate(bean.getCreateTime()));
    }
}
