/*
 * Click listener for the cancel view on ProfessionListActivity: doClick passes the view to
 * onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfessionListCancelClick extends DebouncingOnClickListener {
  public final ProfessionListActivity activity;

  public ProfessionListCancelClick(ProfessionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
