/*
 * Attached to the contract_build_appendix_tv view by the binding; doClick passes the clicked view
 * unchanged to the held activity's onClickView.
 * Listener attached to contract_detail_appendix_tv. Its doClick override only forwards the clicked
 * view to the activity's shared onClickView handler.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AppendixClickListener extends DebouncingOnClickListener {
  public final ContractBuildActivity activity;
  public final ContractDetailActivity target;

  public AppendixClickListener(ContractBuildActivity activity) {
    this.activity = activity;
    this.target = null;
  }

  public AppendixClickListener(ContractDetailActivity target) {
    this.activity = null;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    if (activity != null) activity.onClickView(p0);
    if (target != null) target.onClickView(p0);
  }
}
