/*
 * Adapter that sends a circle-entry click on to MessageActivity.onClickView through
 * DebouncingOnClickListener's doClick hook.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CircleClickListener extends DebouncingOnClickListener {
  public final MessageActivity activity;

  public CircleClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
