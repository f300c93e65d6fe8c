/*
 * Binds activity rows of ActivityModel.ListBean into item_activity_list: title, status, a time
 * text built from whichever of start and end are present, an optional intro, the creator and a
 * view count, plus a click handler with this adapter and the bean.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ActivityModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class ActivityListAdapter extends BaseListAdapter {

    @Override
    public final void convert(ViewHolder holder, Object t) {
        ActivityModel.ListBean bean = (ActivityModel.ListBean) t;
        holder.setText2(R.id.item_activity_title, bean.getTitle());
        holder.setText2(R.id.item_activity_status, bean.getStatus());
        // Four cases by which times are set: neither gives the permanent label, both give
        // formatDate(start)~formatDate(end), start only gives the formatted start followed by the
        // start suffix, end only gives the deadline prefix followed by the formatted end.
        if (TextUtils.isEmpty(bean.getStartTime()) && TextUtils.isEmpty(bean.getEndTime())) {
            holder.setText2(R.id.item_activity_time, "永久有效");
        } else if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
            holder.setText2(R.id.item_activity_time, CommonUtils.formatDate(bean.getStartTime()) + "~" + CommonUtils.formatDate(bean.getEndTime()));
        } else if (!TextUtils.isEmpty(bean.getStartTime())) {
            holder.setText2(R.id.item_activity_time, CommonUtils.formatDate(bean.getStartTime()) + "开始");
        } else {
            holder.setText2(R.id.item_activity_time, "截止于" + CommonUtils.formatDate(bean.getEndTime()));
        }
        // The intro is shown as it is, without the tag stripping the other adapters do.
        if (TextUtils.isEmpty(bean.getIntro())) {
            holder.setVisibility2(R.id.item_activity_content, View.GONE);
        } else {
            holder.setVisibility2(R.id.item_activity_content, View.VISIBLE);
            holder.setText2(R.id.item_activity_content, bean.getIntro());
        }
        holder.setText2(R.id.item_activity_depart, bean.getCreatorName());
        // The count comes first and the read suffix follows, e.g. 5 gives 5 and then the suffix.
        holder.setText2(R.id.item_activity_count, bean.getViewCount() + "已阅读");
        holder.setItemClick(new TrendActivityItemClickListener(this, bean));
    }

    public ActivityListAdapter(Context mContext, ArrayList mList) {
        super(mContext, R.layout.item_activity_list, mList);
    }
}
