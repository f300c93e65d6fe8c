/*
 * Binds ApprovalListModel.ListBean rows into the item_approval_list layout for
 * ApprovalAllFragment. Unlike ApprovalModelAdapter, the badge follows the row's button code and
 * the name comes from getRealName(). Each row also gets a click listener that opens its approval
 * screen.
 */
package app.approval.adapter;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;
import com.tordavo.dhome.oa.manager.model.ApprovalListModel;
import com.tordavo.dhome.oa.view.CollapsibleTextView;

import java.util.ArrayList;

public final class ApprovalListModelAdapter extends BaseListAdapter {
    public final ApprovalAllFragment fragment;

    public ApprovalListModelAdapter(ApprovalAllFragment fragment, Context context, ArrayList list) {
        super(context, R.layout.item_approval_list, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder viewHolder, Object obj) {
        ApprovalListModel.ListBean listBean = (ApprovalListModel.ListBean) obj;
        // pass is green, and deny and reject are red. Other button codes set no background or
        // colour here. getButtonCode() must not be null.
        if (listBean.getButtonCode().equals("pass")) {
            viewHolder.setBackground(R.id.item_approval_status, R.drawable.post_green_2_btn);
            viewHolder.setTextColor2(R.id.item_approval_status, this.fragment.getResources().getColor(R.color.green));
        } else if (listBean.getButtonCode().equals("deny") || listBean.getButtonCode().equals("reject")) {
            viewHolder.setBackground(R.id.item_approval_status, R.drawable.post_red_2_btn);
            viewHolder.setTextColor2(R.id.item_approval_status, this.fragment.getResources().getColor(R.color.red));
        }
        // Badge text comes from the same ApplyCodeUtils lookup the apply list uses for verify
        // status.
        viewHolder.setText2(R.id.item_approval_status, ApplyCodeUtils.getStatusText(listBean.getButtonCode()));
        viewHolder.setText2(R.id.item_approval_list_title, listBean.getChartCodeName());
        viewHolder.setText2(R.id.item_approval_list_date, CommonUtils.formatDate(listBean.getCreateTime()));
        viewHolder.setText2(R.id.item_approval_list_name, listBean.getRealName());
        CollapsibleTextView collapsibleTextView = (CollapsibleTextView) viewHolder.findView(R.id.item_approval_list_reason);
        // Literal backslash-n pairs become line breaks. An empty or null reason gets a fixed
        // placeholder.
        if (!TextUtils.isEmpty(listBean.getReason())) {
            collapsibleTextView.setDesc(listBean.getReason().replace("\\n", "\n"), null);
        } else {
            collapsibleTextView.setDesc("无", null);
        }
        viewHolder.setItemClick(new ApprovalListModelItemClickListener(this, listBean));
    }
}
