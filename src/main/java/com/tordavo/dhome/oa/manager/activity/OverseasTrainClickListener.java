/*
 * Click listener set on overseas_train_rl by ApplicationActivity_ViewBinding; doClick sends the
 * clicked view, unchanged, to the held activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OverseasTrainClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public OverseasTrainClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
