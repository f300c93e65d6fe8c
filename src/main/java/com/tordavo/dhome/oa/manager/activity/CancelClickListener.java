/*
 * Bound to the cancel view by ApplicationActivity_ViewBinding; doClick passes the clicked view
 * unchanged to the same onClickView handler that the other views use.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final ApplicationActivity activity;

  public CancelClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
