/*
 * Forwards a cancel click, delivered through DebouncingClickListener's doClick, to
 * FoldActivity.onClickView, which closes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FoldCancelListener extends DebouncingOnClickListener {
  public final FoldActivity activity;

  public FoldCancelListener(FoldActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
