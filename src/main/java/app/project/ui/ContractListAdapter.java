/*
 * Binds contract list rows from ContractModel.ListBean items and makes each row open its contract
 * detail through ContractItemClickListener.
 */
package app.project.ui;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.ContractModel;

import app.support.CommonUtils;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ContractListAdapter extends BaseListAdapter {
    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        ContractModel.ListBean bean = (ContractModel.ListBean) data;
        holder.setText2(R.id.item_contract_manager_name, bean.getContractName());
        // The signer field is written only when a signer name exists. An empty or null name clears
        // the view's current text.
        if (!TextUtils.isEmpty(bean.getSignerName())) {
            holder.setText2(R.id.item_contract_manager_sign_person, bean.getSignerName());
        } else {
            holder.setText2(R.id.item_contract_manager_sign_person, "");
        }
        holder.setText2(R.id.item_contract_manager_date, CommonUtils.formatDate(bean.getSignDate()));
        // The amount is shown with a yuan sign in front, so an amount of 5000 is displayed as
        // "￥5000".
        holder.setText2(R.id.item_contract_manager_money, "￥" + bean.getContractAmount());
        holder.setItemClick(new ContractItemClickListener(this, bean));
    }

    public ContractListAdapter(BaseActivity context, ArrayList list) {
        super(context, R.layout.item_contract_manager_list, list);
    }
}
