/*
 * Click listener that OperateActivity_ViewBinding puts on the cancel view; doClick forwards to
 * OperateActivity.onClickView, whose cancel case finishes the activity.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OperateCancelClickListener extends DebouncingOnClickListener {
  public final OperateActivity activity;

  public OperateCancelClickListener(OperateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
