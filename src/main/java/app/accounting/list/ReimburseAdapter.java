/*
 * Fills one item_reimbursement_list row per reimbursement entry and attaches a listener that opens
 * its detail page. It takes a plain Context and List, so MessageAdapter can build one from its own
 * context and a project's nested reimbursement list.
 */
package app.accounting.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class ReimburseAdapter
        extends BaseListAdapter<ReimbursementModel.ListBean.ReimburseListBean>
{
    public ReimburseAdapter(Context context, List<ReimbursementModel.ListBean.ReimburseListBean> apps)
    {
        super(context, R.layout.item_reimbursement_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, ReimbursementModel.ListBean.ReimburseListBean bean)
    {
        // The number and reason rows are switched to VISIBLE here only when their text is
        // non-empty; otherwise they are hidden.
        if (!TextUtils.isEmpty(bean.getPrintCode()))
        {
            hvh.setVisibility2(R.id.item_reimbursement_num_ll, View.VISIBLE);
            hvh.setText2(R.id.item_reimbursement_num, bean.getPrintCode());// 编号
        }
        else
        {
            hvh.setVisibility2(R.id.item_reimbursement_num_ll, View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getInstruction()))
        {
            hvh.setVisibility2(R.id.item_reimbursement_reason_rl, View.VISIBLE);
            hvh.setText2(R.id.item_reimbursement_reason, bean.getInstruction());// 事由
        }
        else
        {
            hvh.setVisibility2(R.id.item_reimbursement_reason_rl, View.GONE);
        }
        // The receipt count is joined with the unit 张, so 3 receipts show as 3张.
        hvh.setText2(R.id.item_reimbursement_count, bean.getReceiptsNumber() + "张");// 数量
        // The total takes the ￥ prefix, so 860 shows as ￥860.
        hvh.setText2(R.id.item_reimbursement_money, "￥" + bean.getTotalAmount());// 金额
        hvh.setText2(R.id.item_reimbursement_name, bean.getApplicantName());// 创建人
        hvh.setText2(R.id.item_reimbursement_date,
                CommonUtils.formatDate(bean.getCreateTime()));// 日期
        // Each bind ties a new listener to this bean.
        hvh.setItemClick(new ReimburseClickListener(this, bean));
    }

}
