/*
 * Click listener for WebViewActivity's cancel view; the base class's doClick hook passes each
 * click, with its view, to the activity's onClickView.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
    public final WebViewActivity activity;

    public CancelClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // app.init.DebouncingClickListener
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
