/*
 * Click listener for purchase_rl, attached by ApplicationActivity_ViewBinding; its doClick
 * override sends the clicked view straight to the held activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public PurchaseClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
