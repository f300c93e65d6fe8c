/*
 * Adapter that sends an apply-entry click on to MessageActivity.onClickView through
 * DebouncingClickListener's doClick hook.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ApplyClickListener extends DebouncingClickListener {
  public final MessageActivity activity;

  public ApplyClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
