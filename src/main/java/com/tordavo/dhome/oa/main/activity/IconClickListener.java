/*
 * Passes each click that reaches doClick to ContactDetailActivity.onClickView; the binding
 * attaches it to the avatar icon view.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class IconClickListener extends DebouncingClickListener {
  public final ContactDetailActivity activity;

  public IconClickListener(ContactDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
