/*
 * Adapter that sends an apply-entry click on to MessageActivity.onClickView through
 * DebouncingOnClickListener's doClick hook.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyClickListener extends DebouncingOnClickListener {
  public final MessageActivity activity;

  public ApplyClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
