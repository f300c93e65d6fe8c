/*
 * Opens the capital-management detail web page for one capital list row when the row is tapped,
 * using the context held by the adapter that created this listener.
 */
package app.accounting.list;

import android.view.View;

import com.tordavo.dhome.oa.accounting.model.CapitalModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class CapitalClickListener implements View.OnClickListener
{

    public final CapitalModel.ListBean bean;
    public final CapitalAdapter adapter;

    public CapitalClickListener(CapitalAdapter adapter, CapitalModel.ListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v)
    {
        // The bean id selects the record, while the page tag and title are the same for every
        // capital row.
        WebViewActivity.openDetail(adapter.context, bean.getId(), "capitalManage", "资金详情");
    }

}
