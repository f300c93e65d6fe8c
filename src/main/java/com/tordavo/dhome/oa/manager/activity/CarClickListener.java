/*
 * ApplicationActivity_ViewBinding sets this on car_rl; its doClick override calls onClickView on
 * the activity given at construction, passing the clicked view.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public CarClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
