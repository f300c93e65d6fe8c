/*
 * ApplicationActivity_ViewBinding attaches this to pay_hand_over_rl; its doClick override calls
 * the held activity's onClickView with the view that was clicked.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayHandOverClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public PayHandOverClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
