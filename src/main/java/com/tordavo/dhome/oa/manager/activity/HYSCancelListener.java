/*
 * Passes a cancel click from DebouncingClickListener's doClick to HYSActivity.onClickView, which
 * finishes the activity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class HYSCancelListener extends DebouncingClickListener {
  public final HYSActivity activity;

  public HYSCancelListener(HYSActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
