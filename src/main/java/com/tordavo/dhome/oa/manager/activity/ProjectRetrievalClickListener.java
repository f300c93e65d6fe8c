/*
 * Set on project_retrieval_rl by ApplicationActivity_ViewBinding; its doClick override calls
 * onClickView on the held activity, passing the clicked view along unchanged.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProjectRetrievalClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public ProjectRetrievalClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
