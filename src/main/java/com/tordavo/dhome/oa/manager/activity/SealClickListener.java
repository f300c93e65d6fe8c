/*
 * Click listener set on seal_rl by ApplicationActivity_ViewBinding; its doClick override passes
 * the clicked view unchanged to the stored activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SealClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public SealClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
