/*
 * Passes a confirm click from DebouncingClickListener's doClick to HYSActivity.onClickView, which
 * opens the meeting-room application page.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HYSConfirmListener extends DebouncingOnClickListener {
  public final HYSActivity activity;

  public HYSConfirmListener(HYSActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
