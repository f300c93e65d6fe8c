/*
 * Listener for repair_rl, set by ApplicationActivity_ViewBinding; doClick hands the clicked view
 * unchanged to onClickView on the activity supplied at construction.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RepairClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public RepairClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
