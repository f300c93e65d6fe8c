/*
 * Listener attached to consumable_rl by ApplicationActivity_ViewBinding; its doClick override
 * forwards the clicked view unchanged to the stored activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConsumableClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public ConsumableClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
