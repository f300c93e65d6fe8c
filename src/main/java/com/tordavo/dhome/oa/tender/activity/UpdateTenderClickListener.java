/*
 * Passes its view argument to the activity's onClickView and holds the activity strongly until
 * unbind removes it from the update_tender_rl view.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import app.init.b_2;

/**
 * Click listener for the view {@code R.id.update_tender_rl}.
 */
public final class UpdateTenderClickListener extends b_2 {
  public final TenderDetailActivity activity;

  public UpdateTenderClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onClickView(view);
  }
}
