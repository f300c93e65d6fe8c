/*
 * Forwards taps on cancel to TaskDetailActivity.onClickView, with rapid repeat taps dropped by
 * Butter Knife's debouncing base class.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final TaskDetailActivity activity;

  public CancelClickListener(TaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
