/*
 * Forwards a debounced click on the search view to FileActivity.onClickView, which chooses its
 * action by the view's id.
 * Forwards clicks handed to doClick by the DebouncingOnClickListener base to
 * MyApprovalActivity.onClickView. There the search id toggles search mode.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final FileActivity activity;
  public final MyApprovalActivity approvalActivity;

  public SearchClickListener(FileActivity activity) {
    this.activity = activity;
    this.approvalActivity = null;
  }

  public SearchClickListener(MyApprovalActivity activity) {
    this.activity = null;
    this.approvalActivity = activity;
  }

  @Override
  public void doClick(View view) {
    if (activity != null) activity.onClickView(view);
    if (approvalActivity != null) approvalActivity.onClickView(view);
  }
}
