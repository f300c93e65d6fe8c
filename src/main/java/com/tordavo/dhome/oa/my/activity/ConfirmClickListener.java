/*
 * Click listener for the education list's confirm view; doClick forwards the view to
 * EducationListActivity.onClickView, which acts by view id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
  public final EducationListActivity activity;

  public ConfirmClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
