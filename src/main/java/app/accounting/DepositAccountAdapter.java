/*
 * Rows of the 保证金回款 tab of AccountActivity: a deposit and what has come back; a row opens the deposit page.
 */
package app.accounting;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.DepositRecordModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

/**
 * Binds DepositRecordModel.ListBean entries to item_deposit_list rows, using the context handed to
 * the base adapter.
 */
public final class DepositAccountAdapter extends BaseListAdapter<DepositRecordModel.ListBean> {
    public DepositAccountAdapter(Context context, List<DepositRecordModel.ListBean> list) {
        super(context, R.layout.item_deposit_list, list);
    }

    @Override
    public void convert(ViewHolder holder, final DepositRecordModel.ListBean bean) {
        holder.setText2(R.id.item_deposit_content, bean.getReason());
        holder.setText2(R.id.item_deposit_type, bean.getTypeName());
        // Money fields are shown as the ￥ sign followed by the value's string form. The dealt and
        // returned totals below follow the same rule.
        holder.setText2(R.id.item_deposit_count, "￥" + bean.getAmount());
        holder.setText2(R.id.item_deposit_name, bean.getApplicantName());
        holder.setText2(R.id.item_deposit_project, bean.getLinkName());
        // Two totals follow the original amount: what has been dealt with and what has come back.
        holder.setText2(R.id.item_deposit_deal, "￥" + bean.getTransactAmountTotal());
        holder.setText2(R.id.item_deposit_return, "￥" + bean.getReturnAmountTotal());
        holder.setText2(R.id.item_deposit_date, CommonUtils.formatDate(bean.getCreateTime()));
        // Opens the shared detail page by the record's id under the marginApplication key, titled
        // 保证金详情. The click is set again on every convert, so it always refers to the bean last
        // bound to this row.
        holder.setItemClick((android.view.View.OnClickListener) v -> WebViewActivity.openDetail(context, bean.getId(), "marginApplication", "保证金详情"));
    }
}
