/*
 * Bound to the cancel view by ApplicationActivity_ViewBinding; doClick passes the clicked view
 * unchanged to the same onClickView handler that the other views use.
 * Forwards a debounced click on the cancel view to FileActivity.onClickView, where that id leads
 * to onBackPressed and folder navigation.
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * ShenQingActivity.onClickView. There the cancel id finishes the activity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final ApplicationActivity activity;
  public final FileActivity fileActivity;
  public final ShenQingActivity shenQingActivity;

  public CancelClickListener(ApplicationActivity activity) {
    this.activity = activity;
    this.fileActivity = null;
    this.shenQingActivity = null;
  }

  public CancelClickListener(FileActivity activity) {
    this.activity = null;
    this.fileActivity = activity;
    this.shenQingActivity = null;
  }

  public CancelClickListener(ShenQingActivity activity) {
    this.activity = null;
    this.fileActivity = null;
    this.shenQingActivity = activity;
  }

  @Override
  public final void doClick(View p0) {
    if (activity != null) activity.onClickView(p0);
    if (fileActivity != null) fileActivity.onClickView(p0);
    if (shenQingActivity != null) shenQingActivity.onClickView(p0);
  }
}
