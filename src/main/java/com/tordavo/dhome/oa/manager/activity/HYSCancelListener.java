/*
 * Passes a cancel click from DebouncingClickListener's doClick to HYSActivity.onClickView, which
 * finishes the activity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HYSCancelListener extends DebouncingOnClickListener {
  public final HYSActivity activity;

  public HYSCancelListener(HYSActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
