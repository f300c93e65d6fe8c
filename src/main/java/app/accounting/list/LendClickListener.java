/*
 * Opens the loan-application detail web page for one lend list row when tapped, using the context
 * of the adapter that made this listener.
 */
package app.accounting.list;

import android.view.View;

import com.tordavo.dhome.oa.accounting.model.LendModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class LendClickListener implements View.OnClickListener
{
    public final LendModel.ListBean bean;
    public final LendAdapter adapter;

    public LendClickListener(LendAdapter adapter, LendModel.ListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v)
    {
        // The bean id picks the record; the page tag and title are the same for every lend row.
        WebViewActivity.openDetail(adapter.context, bean.getId(), "loanApplication", "借款详情");
    }

}
