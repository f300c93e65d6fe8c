/*
 * Binds one sent-approval record to an item_send_list row. It fills a status badge coloured by
 * verification outcome, the reason text, type, applicant name and creation date, and attaches a
 * click listener that opens the record's detail. The fragment is kept to reach colours through
 * fragment.getResources().
 */
package app.approval.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.SendModel;
import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;
import com.tordavo.dhome.oa.view.CollapsibleTextView;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import util.ApplyCodeUtils;

import java.util.ArrayList;

public final class SendListAdapter extends BaseListAdapter {

    public final ApprovalAllFragment fragment;

    public SendListAdapter(ApprovalAllFragment fragment, Context context, ArrayList list) {
        super(context, R.layout.item_send_list, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object o) {
        SendModel.ListBean content = (SendModel.ListBean) o;

        // The status must be non-null. Only "pass", "deny" and "reject" get a background and
        // colour call here; any other status gets the badge's initial look back, and every
        // status still gets its text set below.
        TextView statusView = (TextView) holder.findView(R.id.item_send_status);
        if (statusView.getTag(R.id.item_send_status) == null) {
            statusView.setTag(R.id.item_send_status, new Object[]{statusView.getBackground(), statusView.getTextColors()});
        }
        if (content.getVerifyStatus().equals("pass")) {
            holder.setBackground(R.id.item_send_status, R.drawable.post_green_2_btn);
            holder.setTextColor2(R.id.item_send_status, fragment.getResources().getColor(R.color.green));
        } else if (content.getVerifyStatus().equals("deny") || content.getVerifyStatus().equals("reject")) {
            holder.setBackground(R.id.item_send_status, R.drawable.post_red_2_btn);
            holder.setTextColor2(R.id.item_send_status, fragment.getResources().getColor(R.color.red));
        } else {
            Object[] initial = (Object[]) statusView.getTag(R.id.item_send_status);
            statusView.setBackgroundDrawable((Drawable) initial[0]);
            statusView.setTextColor((ColorStateList) initial[1]);
        }
        holder.setText2(R.id.item_send_status, ApplyCodeUtils.convertVerifyStatus(content.getVerifyStatus()));

        CollapsibleTextView reasonView = (CollapsibleTextView) holder.findView(R.id.item_send_reason);
        if (!TextUtils.isEmpty(content.getReason())) {
            // The stored reason may contain the two characters backslash and n, and these are
            // turned into real line breaks, so a literal "a\nb" shows as two lines. A null or
            // empty reason shows "无".
            reasonView.setDesc(content.getReason().replace("\\n", "\n"), null);
        } else {
            reasonView.setDesc("无", null);
        }

        holder.setText2(R.id.item_send_type, content.getChartCodeName());
        holder.setText2(R.id.item_send_name, content.getRealName());
        holder.setText2(R.id.item_send_date, CommonUtils.formatDate(content.getCreateTime()));

        // A new listener is made on every bind, capturing this row's bean so a tap opens the
        // record currently shown in the row.
        holder.setItemClick(new SendItemClickListener(this,content));
    }
}
