/*
 * Adapter that sends a search-view click on to MessageActivity.onClickView through
 * DebouncingOnClickListener's doClick hook.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final MessageActivity activity;

  public SearchClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
