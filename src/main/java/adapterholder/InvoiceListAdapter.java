/*
 * Shows the current user's invoice records as rows with number, amount, type, counterparty and
 * contract, and a tap on any row opens the cancellation request for that record.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class InvoiceListAdapter extends BaseListAdapter {

    public InvoiceListAdapter(BaseActivity context,
                              ArrayList<InvoiceRecordModel.ListBean> list) {
        super(context, R.layout.item_invoice_list_my, list);
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        InvoiceRecordModel.ListBean bean = (InvoiceRecordModel.ListBean) object;
        helper.setText2(R.id.item_invoice_list_num, bean.getNum());
        // The amount is shown with a currency sign prepended by string concatenation.
        helper.setText2(R.id.item_invoice_list_num_count, "￥"+bean.getNumAmount());
        helper.setText2(R.id.item_invoice_list_type, bean.getTypeName());
        helper.setText2(R.id.item_invoice_list_name, bean.getOppositeCompany());
        helper.setText2(R.id.item_invoice_list_contract, bean.getContractName());
        // The listener carries this adapter for its context and the bean for its id and invoice id
        // list.
        helper.setItemClick(new InvoiceAbolishClickListener(this,bean));

    }
}
