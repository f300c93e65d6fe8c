/*
 * Hands its view argument to TenderDetailActivity.onClickView unchanged and keeps no state besides
 * the activity set in its constructor.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_time_rl}.
 */
public final class TimeClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public TimeClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
