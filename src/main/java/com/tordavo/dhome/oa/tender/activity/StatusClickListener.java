/*
 * Forwards the view it receives to the activity's onClickView; the activity reference is final, so
 * one instance always targets one activity.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_status_rl}.
 */
public final class StatusClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public StatusClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
