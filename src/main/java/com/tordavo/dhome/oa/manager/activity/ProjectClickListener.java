/*
 * Used by ApplicationActivity_ViewBinding for project_rl; its doClick override forwards the
 * clicked view directly to the held activity's shared onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public ProjectClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
