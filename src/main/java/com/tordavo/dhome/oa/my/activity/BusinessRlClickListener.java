/*
 * Attached by the binding to the my_collect_business_rl view; each doClick passes the clicked view
 * straight to the held MyCollectActivity's onClickView.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BusinessRlClickListener extends DebouncingOnClickListener {
  public final MyCollectActivity activity;

  public BusinessRlClickListener(MyCollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
