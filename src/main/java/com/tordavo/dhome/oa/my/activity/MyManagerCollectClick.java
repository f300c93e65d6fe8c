/*
 * Click listener for the collect row on MyManagerActivity: doClick passes the clicked view to
 * onClickView, which switches on its id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyManagerCollectClick extends DebouncingOnClickListener {
  public final MyManagerActivity activity;

  public MyManagerCollectClick(MyManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
