/*
 * Listener attached to admit_rl by ApplicationActivity_ViewBinding; doClick forwards the clicked
 * view unchanged to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class AdmitClickListener extends DebouncingClickListener {
  public final ApplicationActivity activity;

  public AdmitClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
