/*
 * Calls onClickView on the stored activity with the given view, so the cancel image shares one
 * handler with the other bound views.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import app.init.b_2;

/**
 * Click listener for the view {@code R.id.cancel}.
 */
public final class CancelClickListener extends b_2 {
  public final TenderDetailActivity activity;

  public CancelClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onClickView(view);
  }
}
