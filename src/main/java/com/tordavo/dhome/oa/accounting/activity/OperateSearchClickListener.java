/*
 * Click listener that OperateActivity_ViewBinding puts on the search view; doClick forwards the
 * view to OperateActivity.onClickView, which toggles the search box.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OperateSearchClickListener extends DebouncingOnClickListener {
  public final OperateActivity activity;

  public OperateSearchClickListener(OperateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
