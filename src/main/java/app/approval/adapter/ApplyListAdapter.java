/*
 * Binds ApplyListMode.ListBean rows into the item_apply_list layout for ApplyAllFragment. Each row
 * gets a status badge whose background and text colour follow its verify status, badge text from
 * ApplyCodeUtils, a collapsible reason, a formatted creation time and a title. A click listener
 * opens the matching detail screen.
 */
package app.approval.adapter;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.fragment.ApplyAllFragment;
import com.tordavo.dhome.oa.manager.model.ApplyListMode;
import com.tordavo.dhome.oa.view.CollapsibleTextView;

import java.util.ArrayList;

public final class ApplyListAdapter extends BaseListAdapter {
    public final ApplyAllFragment fragment;

    public ApplyListAdapter(ApplyAllFragment fragment, Context context, ArrayList list) {
        super(context, R.layout.item_apply_list, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder viewHolder, Object obj) {
        ApplyListMode.ListBean listBean = (ApplyListMode.ListBean) obj;
        // pass is green, deny and reject are red, pending is orange and doing is blue. Any other
        // value gets gray. getVerifyStatus() must not be null, since equals is called on it.
        if (listBean.getVerifyStatus().equals("pass")) {
            viewHolder.setBackground(R.id.item_task_status, R.drawable.post_green_2_btn);
            viewHolder.setTextColor2(R.id.item_task_status, this.fragment.getResources().getColor(R.color.green));
        } else if (listBean.getVerifyStatus().equals("deny") || listBean.getVerifyStatus().equals("reject")) {
            viewHolder.setBackground(R.id.item_task_status, R.drawable.post_red_2_btn);
            viewHolder.setTextColor2(R.id.item_task_status, this.fragment.getResources().getColor(R.color.red));
        } else if (listBean.getVerifyStatus().equals("pending")) {
            viewHolder.setBackground(R.id.item_task_status, R.drawable.post_orange_2_btn);
            viewHolder.setTextColor2(R.id.item_task_status, this.fragment.getResources().getColor(R.color.orange));
        } else if (listBean.getVerifyStatus().equals("doing")) {
            viewHolder.setBackground(R.id.item_task_status, R.drawable.post_blue_2_btn);
            viewHolder.setTextColor2(R.id.item_task_status, this.fragment.getResources().getColor(R.color.blue));
        } else {
            viewHolder.setBackground(R.id.item_task_status, R.drawable.post_gray_2_btn);
            viewHolder.setTextColor2(R.id.item_task_status, this.fragment.getResources().getColor(R.color.gray));
        }
        // The badge wording comes from the status lookup, so the colour branch above decides only
        // the look.
        viewHolder.setText2(R.id.item_task_status, ApplyCodeUtils.getStatusText(listBean.getVerifyStatus()));
        CollapsibleTextView collapsibleTextView = (CollapsibleTextView) viewHolder.findView(R.id.item_apply_reason);
        if (!TextUtils.isEmpty(listBean.getReason())) {
            // Literal backslash-n pairs in the reason become real line breaks. An empty or null
            // reason shows a fixed placeholder instead.
            collapsibleTextView.setDesc(listBean.getReason().replace("\\n", "\n"), null);
        } else {
            collapsibleTextView.setDesc("无", null);
        }
        viewHolder.setText2(R.id.item_apply_create_time, CommonUtils.formatDate(listBean.getCreateTime()));
        viewHolder.setText2(R.id.item_apply_title, listBean.getChartCodeName());
        // A new listener is made on every bind, so a recycled row opens the bean it currently
        // shows.
        viewHolder.setItemClick(new ApplyListItemClickListener(this, listBean));
    }
}
