/*
 * Listener attached to business_rl by ApplicationActivity_ViewBinding; doClick hands the clicked
 * view, unchanged, to onClickView on the activity it was built with.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BusinessClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public BusinessClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
