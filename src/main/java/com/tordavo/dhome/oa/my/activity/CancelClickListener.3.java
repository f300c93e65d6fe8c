/*
 * Attached by the binding to the cancel view; each doClick passes the clicked view straight to the
 * held MyCollectActivity's onClickView.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final MyCollectActivity activity;

  public CancelClickListener(MyCollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
