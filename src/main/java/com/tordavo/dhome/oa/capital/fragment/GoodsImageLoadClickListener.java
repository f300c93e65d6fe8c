/*
 * On click, loads one goods item's first base attachment URL, wrapped in AuthenticatedUrl, into
 * GoodsFragment's src image view and then makes that view visible.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;

import androidx.appcompat.widget.p0_2;
import androidx.camera.core.q_2;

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
        q_2.E(adapter.fragment.getActivity())
                .t(new AuthenticatedUrl(bean.getBaseAnnexes().get(0).getUrl(), p0_2.e()))
                .c(adapter.fragment.src);
        adapter.fragment.src.setVisibility(View.VISIBLE);
    }
}
