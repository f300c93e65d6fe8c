/*
 * Click listener that LendActivity_ViewBinding sets on the cancel view; doClick passes it to
 * LendActivity.onClickView, whose cancel case finishes the activity.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LendCancelClickListener extends DebouncingOnClickListener {
  public final LendActivity activity;

  public LendCancelClickListener(LendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
