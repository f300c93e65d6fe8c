/*
 * Click listener that InvoiceActivity_ViewBinding sets on the search view; doClick passes the view
 * to InvoiceActivity.onClickView, which branches on its id.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceSearchClickListener extends DebouncingOnClickListener {
  public final InvoiceActivity activity;

  public InvoiceSearchClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
