/*
 * Attached to the contract_build_detail_rl view by the binding; doClick passes the clicked view
 * unchanged to the held activity's onClickView.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailRowClickListener extends DebouncingOnClickListener {
  public final ContractBuildActivity activity;

  public DetailRowClickListener(ContractBuildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClickView(p0);
  }
}
