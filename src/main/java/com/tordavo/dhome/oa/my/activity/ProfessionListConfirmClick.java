/*
 * Click listener for the confirm view on ProfessionListActivity: doClick passes the view to
 * onClickView, which opens WebViewActivity.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ProfessionListConfirmClick extends DebouncingClickListener {
  public final ProfessionListActivity activity;

  public ProfessionListConfirmClick(ProfessionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
