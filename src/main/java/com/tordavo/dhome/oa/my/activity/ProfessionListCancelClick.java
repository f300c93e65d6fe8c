/*
 * Click listener for the cancel view on ProfessionListActivity: doClick passes the view to
 * onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ProfessionListCancelClick extends DebouncingClickListener {
  public final ProfessionListActivity activity;

  public ProfessionListCancelClick(ProfessionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
