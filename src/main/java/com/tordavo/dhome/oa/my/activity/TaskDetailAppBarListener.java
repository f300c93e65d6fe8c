/*
 * Recomputes TaskDetailActivity's content height whenever the app bar settles fully expanded or
 * fully collapsed, then applies it through applyContentHeight. Any other state leaves the height
 * unchanged.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.support.CommonUtils.AppBarStateChangeListener;

public final class TaskDetailAppBarListener extends AppBarStateChangeListener {
  public final TaskDetailActivity activity;

  public TaskDetailAppBarListener(TaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(State state) {
    if (state == State.EXPANDED) {
      if (activity.task_detail_chat_ll.getVisibility() == View.VISIBLE || activity.task_detail_complete_ll.getVisibility() == View.VISIBLE) {
        activity.contentHeight = activity.coordinatorLayout.getHeight() - activity.barLayout.getHeight() - activity.task_detail_complete_ll.getHeight();
      }else {
        activity.contentHeight = activity.coordinatorLayout.getHeight() - activity.barLayout.getHeight();
      }
      activity.applyContentHeight(activity.contentHeight);
    } else if (state == State.COLLAPSED) {
      if (activity.task_detail_chat_ll.getVisibility() == View.VISIBLE || activity.task_detail_complete_ll.getVisibility() == View.VISIBLE) {
        activity.contentHeight = activity.coordinatorLayout.getHeight() - activity.task_detail_complete_ll.getHeight();
      }else {
        activity.contentHeight = activity.coordinatorLayout.getHeight();
      }

      activity.applyContentHeight(activity.contentHeight);
    }
  }
}
