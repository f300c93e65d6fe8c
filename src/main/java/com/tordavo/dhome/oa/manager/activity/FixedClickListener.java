/*
 * ApplicationActivity_ViewBinding sets this on fixed_rl; doClick calls onClickView on the activity
 * given at construction, passing along the clicked view.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class FixedClickListener extends DebouncingClickListener {
  public final ApplicationActivity activity;

  public FixedClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
