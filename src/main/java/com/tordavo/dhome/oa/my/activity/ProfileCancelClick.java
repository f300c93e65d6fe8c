/*
 * Click listener for the cancel view on ProfileActivity: doClick passes the clicked view to
 * onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileCancelClick extends DebouncingOnClickListener {
  public final ProfileActivity activity;

  public ProfileCancelClick(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
