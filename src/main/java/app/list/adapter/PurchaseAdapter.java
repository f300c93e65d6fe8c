/*
 * Rows of PurchaseActivity (采购记录): material, amount, reason, applicant and date. A row opens the
 * purchase's page, whose key is the H5 page of its workflow code.
 */
package app.list.adapter;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.activity.PurchaseActivity;
import com.tordavo.dhome.oa.capital.model.PurchaseModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import util.ApplyCodeUtils;

/**
 * Binds PurchaseModel.ListBean entries to item_purchase_list rows. The PurchaseActivity is stored
 * alongside the context given to the base adapter.
 */
public final class PurchaseAdapter extends BaseListAdapter<PurchaseModel.ListBean> {
    public final PurchaseActivity activity;

    public PurchaseAdapter(PurchaseActivity activity, Context context, List<PurchaseModel.ListBean> list) {
        super(context, R.layout.item_purchase_list, list);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, final PurchaseModel.ListBean bean) {
        holder.setText2(R.id.item_purchase_name, bean.getMaterialName());
        // The purchase amount is turned into text with String.valueOf, with no ￥ sign, unlike the
        // amounts in the account adapters.
        holder.setText2(R.id.item_purchase_count, String.valueOf(bean.getPurchaseAmount()));
        holder.setText2(R.id.item_purchase_reason, bean.getReason());
        holder.setText2(R.id.item_purchase_applicant, bean.getApplicantName());
        holder.setText2(R.id.item_purchase_date, CommonUtils.formatDate(bean.getCreateTime()));
        // The page key is not fixed as it is for the lend and deposit rows.
        // ApplyCodeUtils.mapChartCodeType derives it from the bean's workflow code, while the
        // title stays 采购详情 for every row.
        holder.setItemClick((android.view.View.OnClickListener) v -> WebViewActivity.openDetail(context, bean.getId(),
                ApplyCodeUtils.mapChartCodeType(bean.getWorkflowCode()), "采购详情"));
    }
}
