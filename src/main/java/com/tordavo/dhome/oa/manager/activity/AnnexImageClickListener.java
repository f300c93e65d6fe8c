/*
 * Handles a click on an entry of ExpandableMaterialAdapter. It loads the entry's first annex URL,
 * wrapped in AuthenticatedUrl with BaseListAdapter.defaultOptions, into the src image view of the adapter's
 * fixedActivity, then makes that view visible.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import adapter.BaseListAdapter;

import adapterholder.ExpandableMaterialAdapter;

import app.support.AppRequestManager;

import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.bumptech.glide.Glide;

import image.AuthenticatedUrl;

public final class AnnexImageClickListener implements View.OnClickListener {
    public final ExpandableMaterialAdapter holder;
    public final ExpandableModel.ListBean bean;

    public AnnexImageClickListener(ExpandableMaterialAdapter holder, ExpandableModel.ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // The bean must carry at least one annex, because only getBaseAnnexes().get(0) is read.
        FixedActivity fixedActivity = this.holder.fixedActivity;
        // shows the first annex image full size
        ((AppRequestManager) Glide.with(fixedActivity)).loadAny(new AuthenticatedUrl(((ExpandableModel.ListBean.BaseAnnexesBean) this.bean.getBaseAnnexes().get(0)).getUrl(), BaseListAdapter.defaultOptions)).into(this.holder.fixedActivity.src);
        // The view is shown right after the load is requested, without waiting for the image to
        // arrive.
        this.holder.fixedActivity.src.setVisibility(View.VISIBLE);
    }
}
