/*
 * Click listener for the feedback confirm view; doClick forwards the view to
 * FeedBackActivity.onClickView, which starts validation and submission.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedBackConfirmClickListener extends DebouncingOnClickListener {
  public final FeedBackActivity activity;

  public FeedBackConfirmClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
