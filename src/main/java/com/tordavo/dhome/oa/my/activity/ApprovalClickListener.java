/*
 * Adapter that sends an approval-entry click on to MessageActivity.onClickView through
 * DebouncingClickListener's doClick hook.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ApprovalClickListener extends DebouncingClickListener {
  public final MessageActivity activity;

  public ApprovalClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
