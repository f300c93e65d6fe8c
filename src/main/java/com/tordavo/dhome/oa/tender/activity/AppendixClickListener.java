/*
 * Keeps a fixed TenderDetailActivity and forwards the view given to a() unchanged to its
 * onClickView, with no filtering or extra state.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_appendix_tv}.
 */
public final class AppendixClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public AppendixClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
