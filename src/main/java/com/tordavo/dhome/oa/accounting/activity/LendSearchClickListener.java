/*
 * Click listener that LendActivity_ViewBinding sets on the search view; doClick passes the view to
 * LendActivity.onClickView, which toggles the search box.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LendSearchClickListener extends DebouncingOnClickListener {
  public final LendActivity activity;

  public LendSearchClickListener(LendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
