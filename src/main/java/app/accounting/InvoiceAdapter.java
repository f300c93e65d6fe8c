/*
 * Rows of an InvoiceActivity tab (to issue, refused, issued, cancelled); a row opens the invoice page.
 */
package app.accounting;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.InvoiceModel;
import com.tordavo.dhome.oa.accounting.fragment.InvoiceFragment;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

/**
 * Binds InvoiceModel.ListBean entries to the same item_invoice_list_my layout that
 * InvoiceAccountAdapter uses.
 */
public final class InvoiceAdapter extends BaseListAdapter<InvoiceModel.ListBean> {
    /**
     * The InvoiceFragment that owns the list, set once by the constructor. convert itself works
     * only from the bean and the context.
     */
    public final InvoiceFragment fragment;

    public InvoiceAdapter(InvoiceFragment fragment, Context context, List<InvoiceModel.ListBean> list) {
        super(context, R.layout.item_invoice_list_my, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, final InvoiceModel.ListBean bean) {
        holder.setText2(R.id.item_invoice_list_num, bean.getNum());
        holder.setText2(R.id.item_invoice_list_num_count, "￥" + bean.getNumAmount());
        holder.setText2(R.id.item_invoice_list_type, bean.getTypeName());
        holder.setText2(R.id.item_invoice_list_name, bean.getOppositeCompany());
        holder.setText2(R.id.item_invoice_list_contract, bean.getContractName());
        // Passes false as the last openInvoice argument, where InvoiceAccountAdapter passes true,
        // together with the record id and the invoice id.
        holder.setItemClick((android.view.View.OnClickListener) v -> WebViewActivity.openInvoice(context, bean.getId(), bean.getInvoiceId(), false));
    }
}
