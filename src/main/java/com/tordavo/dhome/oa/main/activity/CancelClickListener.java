/*
 * Passes each click that reaches doClick to ContactDetailActivity.onClickView, whose cancel branch
 * finishes the activity.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final ContactDetailActivity activity;

  public CancelClickListener(ContactDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
