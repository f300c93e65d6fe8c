/*
 * Fills item_fixed_return_list rows from FixedReturnModel entries with name, code, price, received
 * amount and formatted receive time. Each row's tap goes to FixedReturnClickListener, which opens
 * the return page for that record.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.model.FixedReturnModel;
import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class FixedReturnAdapter extends BaseListAdapter {
    public FixedReturnAdapter(BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_fixed_return_list, datas);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        FixedReturnModel.ListBean listBean = (FixedReturnModel.ListBean) object;
        holder.setText2(R.id.item_fixed_return_name, listBean.getMaterialName());
        holder.setText2(R.id.item_fixed_return_type, listBean.getMaterialCode());
        // The fullwidth currency sign is prepended by concatenation only, so a price of 25.5 shows
        // as "￥25.5", with no rounding or padding.
        holder.setText2(R.id.item_fixed_return_money, "￥" + listBean.getPrice());
        holder.setText2(R.id.item_fixed_return_count, String.valueOf(listBean.getReceiveAmount()));
        // Date formatting is left to CommonUtils.formatDate, so the raw receive time value never
        // reaches the view.
        holder.setText2(R.id.item_fixed_return_date, CommonUtils.formatDate(listBean.getReceiveTime()));
        holder.setItemClick(new FixedReturnClickListener(this, listBean));
    }
}
