/*
 * Click listener for the education list's cancel view; doClick forwards the view to
 * EducationListActivity.onClickView, which acts by view id.
 * Adapter that sends a cancel-view click on to MessageActivity.onClickView through
 * DebouncingOnClickListener's doClick hook.
 * Attached by the binding to the cancel view; each doClick passes the clicked view straight to the
 * held MyCollectActivity's onClickView.
 * Forwards clicks received through DebouncingOnClickListener's doClick to
 * SalaryActivity.onClickView, which finishes the screen.
 * Forwards taps on cancel to TaskDetailActivity.onClickView, with rapid repeat taps dropped by
 * Butter Knife's debouncing base class.
 * One constructor per screen; only the field of the screen it was built for is set.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public EducationListActivity activity;

  public MessageActivity messageActivity;

  public MyCollectActivity myCollectActivity;

  public SalaryActivity salaryActivity;

  public TaskDetailActivity taskDetailActivity;

  public CancelClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  public CancelClickListener(MessageActivity activity) {
    this.messageActivity = activity;
  }

  public CancelClickListener(MyCollectActivity activity) {
    this.myCollectActivity = activity;
  }

  public CancelClickListener(SalaryActivity activity) {
    this.salaryActivity = activity;
  }

  public CancelClickListener(TaskDetailActivity activity) {
    this.taskDetailActivity = activity;
  }

  @Override
  public final void doClick(View view) {
    if (activity != null) activity.onClickView(view);
    if (messageActivity != null) messageActivity.onClickView(view);
    if (myCollectActivity != null) myCollectActivity.onClickView(view);
    if (salaryActivity != null) salaryActivity.onClickView(view);
    if (taskDetailActivity != null) taskDetailActivity.onClickView(view);
  }
}
