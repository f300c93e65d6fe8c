/*
 * Click listener for business_change_rl, set by ApplicationActivity_ViewBinding; doClick passes
 * the clicked view unchanged to the stored activity's onClickView method.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BusinessChangeClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public BusinessChangeClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
