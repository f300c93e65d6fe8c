/*
 * Listener attached to contract_detail_image_tv. doClick hands the view to
 * ContractDetailActivity.onClickView, keeping a final reference to that activity until unbound.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ImageClickListener extends DebouncingClickListener {
  public final ContractDetailActivity target;

  public ImageClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
