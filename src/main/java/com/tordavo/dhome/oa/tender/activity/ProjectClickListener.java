/*
 * Passes the view it gets to onClickView on the activity it was built with, keeping that activity
 * reachable while attached.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import app.init.b_2;

/**
 * Click listener for the view {@code R.id.tender_detail_project_rl}.
 */
public final class ProjectClickListener extends b_2 {
  public final TenderDetailActivity activity;

  public ProjectClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onClickView(view);
  }
}
