/*
 * ApplicationActivity_ViewBinding puts this on leave_rl; its doClick override forwards the clicked
 * view directly to onClickView on the activity it was built with.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LeaveClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public LeaveClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
