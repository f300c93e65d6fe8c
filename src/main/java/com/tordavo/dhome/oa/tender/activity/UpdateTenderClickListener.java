/*
 * Passes its view argument to the activity's onClickView and holds the activity strongly until
 * unbind removes it from the update_tender_rl view.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.update_tender_rl}.
 */
public final class UpdateTenderClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public UpdateTenderClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
