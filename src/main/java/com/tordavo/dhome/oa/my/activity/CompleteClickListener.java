/*
 * Forwards taps on task_detail_complete_rl to TaskDetailActivity.onClickView, with repeat taps
 * dropped by Butter Knife's debouncing base class.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CompleteClickListener extends DebouncingOnClickListener {
  public final TaskDetailActivity activity;

  public CompleteClickListener(TaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
