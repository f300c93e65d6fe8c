/*
 * Bound to waichu_rl by ApplicationActivity_ViewBinding; its doClick override passes the clicked
 * view directly to onClickView on the activity given at construction.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaichuClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public WaichuClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
