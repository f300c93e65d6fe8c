/*
 * Click listener attached to invoice_rl by ApplicationActivity_ViewBinding; doClick passes the
 * clicked view unchanged to the held activity's onClickView.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public InvoiceClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
