/*
 * Forwards a debounced click on the cancel view to FixedActivity.onClickView, where that id
 * finishes the activity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FixedCancelClickListener extends DebouncingOnClickListener {
  public final FixedActivity activity;

  public FixedCancelClickListener(FixedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
