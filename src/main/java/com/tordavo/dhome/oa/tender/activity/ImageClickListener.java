/*
 * Forwards the received view to the stored activity's onClickView; apart from that activity
 * reference it carries no state of its own.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_image_tv}.
 */
public final class ImageClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public ImageClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
