/*
 * Calls onClickView on the stored activity with the given view, so the cancel image shares one
 * handler with the other bound views.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.cancel}.
 */
public final class CancelClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public CancelClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
