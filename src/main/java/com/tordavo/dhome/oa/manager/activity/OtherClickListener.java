/*
 * Listener bound to other_rl by ApplicationActivity_ViewBinding; its doClick override passes the
 * clicked view unchanged to onClickView on the activity it holds.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OtherClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public OtherClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
