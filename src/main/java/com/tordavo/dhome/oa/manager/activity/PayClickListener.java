/*
 * Click listener for pay_rl, set by ApplicationActivity_ViewBinding; its doClick override hands
 * the clicked view unchanged to the held activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public PayClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
