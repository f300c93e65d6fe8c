/*
 * Binds each mixed-feed row of TrendModel.ListBean into item_trend_home_fragment: a label picked
 * from the item type, the title, the intro with HTML tags stripped, a relative time, the creator
 * and an optional image. Each row gets a click handler holding this adapter and its bean.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.TrendModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

/**
 * Rows come from TrendFragment's trendList, so every item must be a TrendModel.ListBean or the
 * cast in convert fails.
 */
public final class TrendAdapter extends BaseListAdapter{

    @Override
    public final void convert(ViewHolder holder, Object item) {
        TrendModel.ListBean bean = (TrendModel.ListBean)item;
        // Any type other than notice or news gets the third label; a null type throws here, since
        // equals is called on it.
        if(bean.getType().equals("notice")){
            holder.setText2(R.id.item_trend_tv, "发送：");
        }else if(bean.getType().equals("news")){
            holder.setText2(R.id.item_trend_tv, "发布：");
        }else{
            holder.setText2(R.id.item_trend_tv, "发起：");
        }
        holder.setText2(R.id.item_trend_title, bean.getTitle());
        // Visibility is set in both branches because rows are reused, so a row that showed an
        // intro or image for an earlier item hides it again.
        if(!TextUtils.isEmpty(bean.getIntro())) {
            holder.setVisibility2(R.id.item_trend_content, View.VISIBLE);
            holder.setText2(R.id.item_trend_content, CommonUtils.stripHtmlTags(bean.getIntro()));
        }else{
            holder.setVisibility2(R.id.item_trend_content, View.GONE);
        }
        holder.setText2(R.id.item_trend_date, CommonUtils.formatRelativeTime(bean.getCreateTime()));
        holder.setText2(R.id.item_trend_name, bean.getCreatorName());
        if(!TextUtils.isEmpty(bean.getImgUrl())) {
            holder.setVisibility2(R.id.item_trend_image, View.VISIBLE);
            holder.loadImage(R.id.item_trend_image, bean.getImgUrl());
        }else{
            holder.setVisibility2(R.id.item_trend_image, View.GONE);
        }

        holder.setItemClick(new TrendNoticeItemClickListener(this, bean));
    }

    /**
     * The row layout and the list go to BaseListAdapter, so items added to the list later show
     * after notifyDataSetChanged.
     */
    public TrendAdapter(Context context, ArrayList mList) {
        super(context, R.layout.item_trend_home_fragment, mList);
    }
}
