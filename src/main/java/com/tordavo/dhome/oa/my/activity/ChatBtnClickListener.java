/*
 * Forwards taps on task_detail_chat_btn_rl to TaskDetailActivity.onClickView, with repeat taps
 * dropped by Butter Knife's debouncing base class.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChatBtnClickListener extends DebouncingOnClickListener {
  public final TaskDetailActivity activity;

  public ChatBtnClickListener(TaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
