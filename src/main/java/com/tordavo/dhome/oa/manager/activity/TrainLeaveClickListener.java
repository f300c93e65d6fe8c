/*
 * Bound to train_leave_rl by ApplicationActivity_ViewBinding; its doClick override passes the
 * clicked view straight to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TrainLeaveClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public TrainLeaveClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
