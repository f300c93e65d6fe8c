/*
 * Bound to reimburse_rl by ApplicationActivity_ViewBinding; its doClick override passes the
 * clicked view straight to onClickView on the activity it holds.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReimburseClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public ReimburseClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
