/*
 * Click listener that InvoiceActivity_ViewBinding sets on the cancel view; doClick hands the view
 * to InvoiceActivity.onClickView, the same method the search listener calls.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceCancelClickListener extends DebouncingOnClickListener {
  public final InvoiceActivity activity;

  public InvoiceCancelClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
