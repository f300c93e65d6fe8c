/*
 * Relays its view argument to TenderDetailActivity.onClickView, so taps on the notice appendix
 * text end in the same handler as every other bound click.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_notice_appendix_tv}.
 */
public final class NoticeAppendixClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public NoticeAppendixClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
