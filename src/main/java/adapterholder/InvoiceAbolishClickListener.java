/*
 * Opens the invoice cancellation request page in WebViewActivity for the tapped invoice record.
 */
package adapterholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import java.io.Serializable;
import java.util.List;

public final class InvoiceAbolishClickListener implements View.OnClickListener {
    public final InvoiceListAdapter adapter;
    public final InvoiceRecordModel.ListBean bean;

    public InvoiceAbolishClickListener(InvoiceListAdapter adapter, InvoiceRecordModel.ListBean bean) {

        this.adapter = adapter;
        this.bean = bean;

    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        int id = bean.getId();
        List<Integer> invoiceId = bean.getInvoiceId();
        Intent intent = new Intent(context, WebViewActivity.class);
        // The id extra is fixed at 0, while the record's own id travels under the "carId" key.
        intent.putExtra("id", 0);
        intent.putExtra("type", "myAbolishInvoice");
        intent.putExtra("name", "发票作废申请");
        intent.putExtra("carId", id);
        // The cast selects the Serializable overload of putExtra; a list that is not Serializable
        // fails here with ClassCastException.
        intent.putExtra("invoiceId", (Serializable) invoiceId);
        context.startActivity(intent);
    }
}
