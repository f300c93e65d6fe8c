/*
 * Attached to the cancel view by the binding; doClick passes the clicked view unchanged to the
 * held activity's shared onClickView handler.
 * Listener for the cancel view. doClick passes the clicked view unchanged to
 * ContractDetailActivity.onClickView, and the activity sorts out the click from there.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final ContractBuildActivity activity;
  public final ContractDetailActivity target;

  public CancelClickListener(ContractBuildActivity activity) {
    this.activity = activity;
    this.target = null;
  }

  public CancelClickListener(ContractDetailActivity target) {
    this.activity = null;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    if (activity != null) activity.onClickView(p0);
    if (target != null) target.onClickView(p0);
  }
}
