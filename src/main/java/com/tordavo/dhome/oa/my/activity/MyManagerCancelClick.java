/*
 * Click listener for the cancel view on MyManagerActivity: doClick passes the clicked view to
 * onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyManagerCancelClick extends DebouncingOnClickListener {
  public final MyManagerActivity activity;

  public MyManagerCancelClick(MyManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
