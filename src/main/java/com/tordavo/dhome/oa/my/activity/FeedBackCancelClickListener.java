/*
 * Click listener for the feedback cancel view; doClick forwards the view to
 * FeedBackActivity.onClickView, which closes the screen for this id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class FeedBackCancelClickListener extends DebouncingClickListener {
  public final FeedBackActivity activity;

  public FeedBackCancelClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
