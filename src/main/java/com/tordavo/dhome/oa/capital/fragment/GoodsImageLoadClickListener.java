/*
 * On click, loads one goods item's first base attachment URL, wrapped in AuthenticatedUrl, into
 * GoodsFragment's src image view and then makes that view visible.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;

import com.bumptech.glide.Glide;

import adapter.BaseListAdapter;
import app.capital.list.GoodsAdapter;

import com.tordavo.dhome.oa.capital.model.ExpandableModel;

import image.AuthenticatedUrl;

public final class GoodsImageLoadClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final ExpandableModel.ListBean bean;

    public GoodsImageLoadClickListener(GoodsAdapter adapter, ExpandableModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * get(0) needs a non-null, non-empty baseAnnexes list on the item.
     */
    @Override public final void onClick(View view) {
        Glide.with(adapter.fragment.getActivity())
                .load(new AuthenticatedUrl(bean.getBaseAnnexes().get(0).getUrl(), BaseListAdapter.defaultOptions))
                .into(adapter.fragment.src);
        adapter.fragment.src.setVisibility(View.VISIBLE);
    }
}
