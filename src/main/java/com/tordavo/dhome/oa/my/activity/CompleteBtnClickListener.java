/*
 * Forwards taps on task_detail_complete_btn_rl to TaskDetailActivity.onClickView, using Butter
 * Knife's debouncing base class to drop rapid repeat taps.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CompleteBtnClickListener extends DebouncingOnClickListener {
  public final TaskDetailActivity activity;

  public CompleteBtnClickListener(TaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
