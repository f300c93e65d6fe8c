/*
 * Click listener for WebViewActivity's comment button; the base class's doClick hook passes each
 * click, with its view, to the activity's onClickView.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentClickListener extends DebouncingOnClickListener {
    public final WebViewActivity activity;

    public CommentClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
