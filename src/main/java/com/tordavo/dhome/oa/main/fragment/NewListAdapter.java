/*
 * Binds news rows of NoticeModel.ListBean into item_notice_list, the layout notices also use: an
 * unread marker, an optional poster image, the title, the intro with tags stripped, a relative
 * time and the sender, with a news click handler on each row.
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

public final class NewListAdapter extends BaseListAdapter {

    @Override
    public final void convert(ViewHolder mHolder, Object mObject) {
        NoticeModel.ListBean bean = (NoticeModel.ListBean) mObject;
        // The unread marker shows only for items whose read flag is false.
        if (bean.isIsRead()) {
            mHolder.setVisibility2(R.id.item_notice_read, View.GONE);
        } else {
            mHolder.setVisibility2(R.id.item_notice_read, View.VISIBLE);
        }
        // Image and intro visibility are set both ways so a reused row does not keep an earlier
        // item's image or intro.
        if (TextUtils.isEmpty(bean.getPosterImg())) {
            mHolder.setVisibility2(R.id.item_notice_iv, View.GONE);
        } else {
            mHolder.setVisibility2(R.id.item_notice_iv, View.VISIBLE);
            mHolder.loadImage(R.id.item_notice_iv, bean.getPosterImg());
        }
        mHolder.setText2(R.id.item_notice_title, bean.getTitle());
        if (!TextUtils.isEmpty(bean.getIntro())) {
            mHolder.setVisibility2(R.id.item_notice_content, View.VISIBLE);
            mHolder.setText2(R.id.item_notice_content, CommonUtils.stripHtmlTags(bean.getIntro()));
        } else {
            mHolder.setVisibility2(R.id.item_notice_content, View.GONE);
        }
        mHolder.setText2(R.id.item_notice_date, CommonUtils.formatRelativeTime(bean.getCreateTime()));
        // item_notice_depart shows the sender in this layout.
        mHolder.setText2(R.id.item_notice_depart, bean.getSender());
        mHolder.setItemClick(new TrendNewsItemClickListener(this, bean));
    }

    /**
     * Shares the notice row layout; unlike NoticeListAdapter it sets no label and reads the intro
     * rather than the content.
     */
    public NewListAdapter(Context mContext, ArrayList mList) {
        super(mContext, R.layout.item_notice_list, mList);
    }
}
