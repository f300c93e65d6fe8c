/*
 * Click listener on project_hand_over_rl, set by ApplicationActivity_ViewBinding; doClick hands
 * the clicked view unchanged to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectHandOverClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public ProjectHandOverClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
