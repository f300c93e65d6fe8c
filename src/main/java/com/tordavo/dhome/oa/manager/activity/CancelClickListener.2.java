/*
 * Forwards a debounced click on the cancel view to FileActivity.onClickView, where that id leads
 * to onBackPressed and folder navigation.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final FileActivity activity;

  public CancelClickListener(FileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
