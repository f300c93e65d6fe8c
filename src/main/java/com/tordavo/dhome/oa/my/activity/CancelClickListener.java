/*
 * Click listener for the education list's cancel view; doClick forwards the view to
 * EducationListActivity.onClickView, which acts by view id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final EducationListActivity activity;

  public CancelClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
