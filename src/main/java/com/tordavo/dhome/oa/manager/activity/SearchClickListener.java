/*
 * Forwards a debounced click on the search view to FileActivity.onClickView, which chooses its
 * action by the view's id.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final FileActivity activity;

  public SearchClickListener(FileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
