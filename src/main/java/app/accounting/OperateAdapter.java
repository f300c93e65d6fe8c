/*
 * Rows of an OperateActivity tab (payouts to do, done); a row opens the page of the application the payout belongs to (its type is the page key).
 */
package app.accounting;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.OperateModel;
import com.tordavo.dhome.oa.accounting.fragment.OperateFragment;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class OperateAdapter extends BaseListAdapter<OperateModel.ListBean> {
    public final OperateFragment fragment;

    public OperateAdapter(OperateFragment fragment, Context context, List<OperateModel.ListBean> list) {
        super(context, R.layout.item_operate_list, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, final OperateModel.ListBean bean) {
        holder.setText2(R.id.item_operate_type, bean.getTypeName());
        holder.setText2(R.id.item_operate_count, "￥" + bean.getAmount());
        holder.setText2(R.id.item_operate_name, bean.getRealName());
        holder.setText2(R.id.item_operate_reason, bean.getReason());
        holder.setText2(R.id.item_operate_date, CommonUtils.formatDate(bean.getApplyTime()));
        holder.setItemClick((android.view.View.OnClickListener) v -> WebViewActivity.openDetail(context, bean.getRelationId(), bean.getType(), bean.getTypeName()));
    }
}
