/*
 * Bound to deposit_rl by ApplicationActivity_ViewBinding; its doClick override forwards the
 * clicked view directly to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DepositClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public DepositClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
