/*
 * Relays the incoming view to the stored activity's onClickView; the binding creates one instance
 * for the type layout and drops it in unbind.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the view {@code R.id.tender_detail_type_rl}.
 */
public final class TypeClickListener extends DebouncingOnClickListener {
  public final TenderDetailActivity activity;

  public TypeClickListener(TenderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
