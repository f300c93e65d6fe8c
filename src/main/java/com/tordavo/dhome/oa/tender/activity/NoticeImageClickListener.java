/*
 * Holds the activity passed at construction and calls its onClickView with the incoming view;
 * unbind detaches it from the notice image text view.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_notice_image_tv}.
 */
public final class NoticeImageClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public NoticeImageClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
