/*
 * Click listener for the feedback cancel view; doClick forwards the view to
 * FeedBackActivity.onClickView, which closes the screen for this id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedBackCancelClickListener extends DebouncingOnClickListener {
  public final FeedBackActivity activity;

  public FeedBackCancelClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
