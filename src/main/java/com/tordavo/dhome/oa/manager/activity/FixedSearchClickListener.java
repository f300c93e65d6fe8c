/*
 * Forwards a debounced click on the search view to FixedActivity.onClickView, which toggles
 * between the title and search bars.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FixedSearchClickListener extends DebouncingOnClickListener {
  public final FixedActivity activity;

  public FixedSearchClickListener(FixedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
