/*
 * Passes each click that reaches doClick to the onClickView of the activity it serves:
 * ContactDetailActivity, whose cancel branch finishes the activity, EventActivity or WebViewActivity.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final ContactDetailActivity activity;
  public final EventActivity eventActivity;
  public final WebViewActivity webViewActivity;

  public CancelClickListener(ContactDetailActivity activity) {
    super();
    this.activity = activity;
    this.eventActivity = null;
    this.webViewActivity = null;
  }

  public CancelClickListener(EventActivity activity) {
    this.activity = null;
    this.eventActivity = activity;
    this.webViewActivity = null;
  }

  public CancelClickListener(WebViewActivity activity) {
    super();
    this.activity = null;
    this.eventActivity = null;
    this.webViewActivity = activity;
  }

  @Override
  public void doClick(View view) {
    if (activity != null) {
      activity.onClickView(view);
    } else if (eventActivity != null) {
      eventActivity.onClickView(view);
    } else {
      webViewActivity.onClickView(view);
    }
  }
}
