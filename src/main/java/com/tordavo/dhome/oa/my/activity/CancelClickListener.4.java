/*
 * Forwards clicks received through DebouncingClickListener's doClick to
 * SalaryActivity.onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final SalaryActivity activity;

  public CancelClickListener(SalaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
