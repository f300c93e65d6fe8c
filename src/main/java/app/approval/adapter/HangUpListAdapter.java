/*
 * Binds one hung-up approval record to an item_approval_list row. The status slot shows the
 * hang-up reason, followed by the type name, formatted apply time, applicant name and the request
 * reason. A tap opens the record through HangUpItemClickListener.
 */
package app.approval.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.model.HangUpModel;
import com.tordavo.dhome.oa.view.CollapsibleTextView;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class HangUpListAdapter extends BaseListAdapter {
    public HangUpListAdapter(Context context, ArrayList list) {
        super(context, R.layout.item_approval_list, list);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object o) {
        HangUpModel.ListBean content = (HangUpModel.ListBean) o;

        holder.setText2(R.id.item_approval_status, content.getHangupReason());
        holder.setText2(R.id.item_approval_list_title, content.getChartCodeName());
        holder.setText2(R.id.item_approval_list_date, CommonUtils.formatDate(content.getApplyTime()));
        // The applicant object must be non-null, since its user name is read directly.
        holder.setText2(R.id.item_approval_list_name, content.getApplicantIdName().getUserName());
        CollapsibleTextView reasonView = (CollapsibleTextView) holder.findView(R.id.item_approval_list_reason);
        if (!TextUtils.isEmpty(content.getReason())) {
            // Literal backslash-n sequences become line breaks; a null or empty reason shows "无"
            // instead.
            reasonView.setDesc(content.getReason().replace("\\n", "\n"), null);
        } else {
            reasonView.setDesc("无", null);
        }

        holder.setItemClick(new HangUpItemClickListener(this,content));
    }
}
