/*
 * Opens the reimbursement detail web page for one nested reimbursement row when tapped, using the
 * context of the ReimburseAdapter that created the listener.
 */
package app.accounting.list;

import android.view.View;

import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class ReimburseClickListener implements View.OnClickListener
{
    public final ReimbursementModel.ListBean.ReimburseListBean bean;
    public final ReimburseAdapter adapter;

    public ReimburseClickListener(ReimburseAdapter adapter,
                                  ReimbursementModel.ListBean.ReimburseListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v)
    {
        // The bean id selects the record; the page tag and title are fixed for all reimbursement
        // rows.
        WebViewActivity.openDetail(adapter.context, bean.getId(), "reimbursement", "报销详情");
    }
}
