/*
 * Passes each click that reaches doClick to the onClickView of the activity it serves:
 * ContactDetailActivity, whose cancel branch finishes the activity, or EventActivity.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final ContactDetailActivity activity;
  public final EventActivity eventActivity;

  public CancelClickListener(ContactDetailActivity activity) {
    super();
    this.activity = activity;
    this.eventActivity = null;
  }

  public CancelClickListener(EventActivity activity) {
    this.activity = null;
    this.eventActivity = activity;
  }

  @Override
  public void doClick(View view) {
    if (activity != null) {
      activity.onClickView(view);
    } else {
      eventActivity.onClickView(view);
    }
  }
}
