/*
 * Set on invoice_cancel_rl by ApplicationActivity_ViewBinding; its doClick override calls
 * onClickView on the stored activity, passing the clicked view unchanged.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceCancelClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;

  public InvoiceCancelClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
