/*
 * Binds notice rows of NoticeModel.ListBean into item_notice_list, the layout news also uses: a
 * fixed label, a read marker, an optional poster, the title, the content with tags stripped, a
 * relative time and the sender, plus a notice detail click handler.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.NoticeModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class NoticeListAdapter extends BaseListAdapter {

    @Override
    public final void convert(ViewHolder mHolder, Object mObject) {
        NoticeModel.ListBean bean = (NoticeModel.ListBean) mObject;
        // The label is the same for every notice row, unlike the trend feed where it depends on
        // the item type.
        mHolder.setText2(R.id.item_trend_tv, "发布：");
        // The read marker is set both ways because rows are reused.
        if (bean.isIsRead()) {
            mHolder.setVisibility2(R.id.item_notice_read, View.GONE);
        } else {
            mHolder.setVisibility2(R.id.item_notice_read, View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getPosterImg())) {
            mHolder.setVisibility2(R.id.item_notice_iv, View.GONE);
        } else {
            mHolder.setVisibility2(R.id.item_notice_iv, View.VISIBLE);
            mHolder.loadImage(R.id.item_notice_iv, bean.getPosterImg());
        }
        mHolder.setText2(R.id.item_notice_title, bean.getTitle());
        // Shows the content rather than the intro, and the content view's visibility is never
        // changed here, unlike the news adapter, which hides an empty intro.
        mHolder.setText2(R.id.item_notice_content, CommonUtils.stripHtmlTags(bean.getContent()));
        mHolder.setText2(R.id.item_notice_date, CommonUtils.formatRelativeTime(bean.getCreateTime()));
        mHolder.setText2(R.id.item_notice_depart, bean.getSender());
        mHolder.setItemClick(new TrendNoticeDetailClickListener(this, bean));
    }

    public NoticeListAdapter(Context mContext, ArrayList mList) {
        super(mContext, R.layout.item_notice_list, mList);
    }
}
