/*
 * Attached to the cancel view by the binding; doClick passes the clicked view unchanged to the
 * held activity's shared onClickView handler.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final ContractBuildActivity activity;

  public CancelClickListener(ContractBuildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClickView(p0);
  }
}
