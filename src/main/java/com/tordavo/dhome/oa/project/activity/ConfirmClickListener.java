/*
 * Attached to the confirm image view by the binding; doClick passes the clicked view unchanged to
 * the held activity's shared onClickView handler.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
  public final ContractBuildActivity activity;

  public ConfirmClickListener(ContractBuildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClickView(p0);
  }
}
