/*
 * Passes the view it gets to onClickView on the activity it was built with, keeping that activity
 * reachable while attached.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_project_rl}.
 */
public final class ProjectClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public ProjectClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
