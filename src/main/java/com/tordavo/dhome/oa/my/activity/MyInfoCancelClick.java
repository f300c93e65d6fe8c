/*
 * Click listener for the cancel view on MyInfoActivity: doClick passes the clicked view to
 * onClickView, which switches on its id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyInfoCancelClick extends DebouncingOnClickListener {
  public final MyInfoActivity activity;

  public MyInfoCancelClick(MyInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
