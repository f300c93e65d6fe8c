/*
 * ApplicationActivity_ViewBinding sets this on fixed_rl; doClick calls onClickView on the activity
 * given at construction, passing along the clicked view.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FixedClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public FixedClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
