/*
 * Attached by the binding to the my_collect_early_rl view; each doClick passes the clicked view
 * straight to the held MyCollectActivity's onClickView.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EarlyRlClickListener extends DebouncingOnClickListener {
  public final MyCollectActivity activity;

  public EarlyRlClickListener(MyCollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
