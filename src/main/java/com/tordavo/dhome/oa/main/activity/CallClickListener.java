/*
 * Passes each click that reaches doClick to ContactDetailActivity.onClickView; the binding
 * attaches it to the call view.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CallClickListener extends DebouncingOnClickListener {
  public final ContactDetailActivity activity;

  public CallClickListener(ContactDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
