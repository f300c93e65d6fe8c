/*
 * Listener for bonus_rl, set by ApplicationActivity_ViewBinding; doClick forwards the clicked view
 * unchanged to onClickView on the activity supplied at construction.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BonusClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public BonusClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
