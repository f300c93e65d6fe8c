/*
 * Sends every view handed to a() straight to TenderDetailActivity.onClickView; the binding
 * registers one instance on the limit price type layout and clears it in unbind.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_limit_price_type_rl}.
 */
public final class LimitPriceTypeClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public LimitPriceTypeClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
