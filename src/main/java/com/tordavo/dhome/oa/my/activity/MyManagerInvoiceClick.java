/*
 * Click listener for the invoice row on MyManagerActivity: doClick passes the clicked view to
 * onClickView, which switches on its id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyManagerInvoiceClick extends DebouncingOnClickListener {
  public final MyManagerActivity activity;

  public MyManagerInvoiceClick(MyManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
