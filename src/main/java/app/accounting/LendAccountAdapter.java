/*
 * Rows of the 借款回款 tab of AccountActivity: a loan and what has been paid back; a row opens the loan page.
 */
package app.accounting;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.LendRecordModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

/**
 * Binds LendRecordModel.ListBean entries to item_lend_list rows.
 */
public final class LendAccountAdapter extends BaseListAdapter<LendRecordModel.ListBean> {
    public LendAccountAdapter(Context context, List<LendRecordModel.ListBean> list) {
        super(context, R.layout.item_lend_list, list);
    }

    @Override
    public void convert(ViewHolder holder, final LendRecordModel.ListBean bean) {
        holder.setText2(R.id.item_lend_content, bean.getPurpose());
        // The lent amount and the returned total are both shown after ￥. No outstanding balance is
        // computed here.
        holder.setText2(R.id.item_lend_count, "￥" + bean.getAmount());
        holder.setText2(R.id.item_lend_name, bean.getApplicantName());
        holder.setText2(R.id.item_lend_return, "￥" + bean.getReturnAmountTotal());
        // The creation time goes through CommonUtils.formatDate, as in the deposit rows.
        holder.setText2(R.id.item_lend_date, CommonUtils.formatDate(bean.getCreateTime()));
        // Opens the detail page for the record id under the loanApplication key, titled 借款详情.
        holder.setItemClick((android.view.View.OnClickListener) v -> WebViewActivity.openDetail(context, bean.getId(), "loanApplication", "借款详情"));
    }
}
