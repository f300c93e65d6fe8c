/*
 * Opens the margin-application detail web page for one deposit list row when it is tapped,
 * reaching the context through the adapter that created this listener.
 */
package app.accounting.list;

import android.view.View;

import com.tordavo.dhome.oa.accounting.model.DepositModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class DepositClickListener implements View.OnClickListener
{
    public final DepositModel.ListBean bean;
    public final DepositAdapter adapter;

    public DepositClickListener(DepositAdapter adapter, DepositModel.ListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v)
    {
        // Only the bean id varies between rows; the page tag and title are fixed.
        WebViewActivity.openDetail(adapter.context, bean.getId(), "marginApplication", "保证金详情");
    }

}
