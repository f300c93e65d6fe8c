/*
 * Attached to the contract_build_image_tv view by the binding; doClick passes the clicked view
 * unchanged to the held activity's onClickView.
 * Listener attached to contract_detail_image_tv. doClick hands the view to
 * ContractDetailActivity.onClickView, keeping a final reference to that activity until unbound.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageClickListener extends DebouncingOnClickListener {
  public final ContractBuildActivity activity;
  public final ContractDetailActivity target;

  public ImageClickListener(ContractBuildActivity activity) {
    this.activity = activity;
    this.target = null;
  }

  public ImageClickListener(ContractDetailActivity target) {
    this.activity = null;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    if (activity != null) activity.onClickView(p0);
    if (target != null) target.onClickView(p0);
  }
}
