/*
 * Binds ApprovalModel.ListBean rows into the item_approval_list layout for ApprovalAllFragment.
 * Each row shows a title, an apply time, the applicant's user name and a collapsible reason, and
 * gets a click listener that opens its approval screen.
 */
package app.approval.adapter;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ApprovalModel;
import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;
import com.tordavo.dhome.oa.view.CollapsibleTextView;

import java.util.ArrayList;

public final class ApprovalModelAdapter extends BaseListAdapter {
    public final ApprovalAllFragment fragment;

    public ApprovalModelAdapter(ApprovalAllFragment fragment, Context context, ArrayList list) {
        super(context, R.layout.item_approval_list, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder viewHolder, Object obj) {
        ApprovalModel.ListBean listBean = (ApprovalModel.ListBean) obj;
        // The badge is always orange here and doesn't depend on the bean. No badge text is set in
        // this method.
        viewHolder.setBackground(R.id.item_approval_status, R.drawable.post_orange_2_btn);
        viewHolder.setTextColor2(R.id.item_approval_status, this.fragment.getResources().getColor(R.color.orange));
        viewHolder.setText2(R.id.item_approval_list_title, listBean.getChartCodeName());
        viewHolder.setText2(R.id.item_approval_list_date, CommonUtils.formatDate(listBean.getApplyTime()));
        // getApplicantIdName() must be non-null, as getUserName() is called on it directly.
        viewHolder.setText2(R.id.item_approval_list_name, listBean.getApplicantIdName().getUserName());
        CollapsibleTextView collapsibleTextView = (CollapsibleTextView) viewHolder.findView(R.id.item_approval_list_reason);
        if (!TextUtils.isEmpty(listBean.getReason())) {
            // Literal backslash-n pairs become line breaks. An empty or null reason shows a fixed
            // placeholder.
            collapsibleTextView.setDesc(listBean.getReason().replace("\\n", "\n"), null);
        } else {
            collapsibleTextView.setDesc("无", null);
        }
        viewHolder.setItemClick(new ApprovalModelItemClickListener(this, listBean));
    }
}
