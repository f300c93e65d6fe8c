/*
 * Click listener for WebViewDetailActivity's cancel view; the base class's doClick hook passes
 * each click, with its view, to the activity's onClickView.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailCancelClickListener extends DebouncingOnClickListener {
    public final WebViewDetailActivity activity;

    public DetailCancelClickListener(WebViewDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
