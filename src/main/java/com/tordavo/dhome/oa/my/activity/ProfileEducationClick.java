/*
 * Click listener for the education row on ProfileActivity: doClick passes the clicked view to
 * onClickView, which switches on its id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProfileEducationClick extends DebouncingOnClickListener {
  public final ProfileActivity activity;

  public ProfileEducationClick(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
