/*
 * Click listener set on overtime_rl by ApplicationActivity_ViewBinding; doClick sends the clicked
 * view, unchanged, to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OvertimeClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public OvertimeClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
