/*
 * Click listener for the confirm view on ProfessionListActivity: doClick passes the view to
 * onClickView, which opens WebViewActivity.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfessionListConfirmClick extends DebouncingOnClickListener {
  public final ProfessionListActivity activity;

  public ProfessionListConfirmClick(ProfessionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
