/*
 * Opens the payment detail web page for one pay list row when tapped, using the context held by
 * the owning adapter.
 */
package app.accounting.list;

import android.view.View;

import com.tordavo.dhome.oa.accounting.model.PayModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class PayClickListener implements View.OnClickListener
{
    public final PayModel.ListBean bean;
    public final PayAdapter adapter;

    public PayClickListener(PayAdapter adapter, PayModel.ListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v)
    {
        // The bean id is the only value that differs between rows.
        WebViewActivity.openDetail(adapter.context, bean.getId(), "payment", "付款详情");
    }
}
