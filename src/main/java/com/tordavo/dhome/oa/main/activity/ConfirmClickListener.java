/*
 * Debounced click handler that passes a clicked view to the onClickView of one of two activities,
 * EventActivity or WebViewActivity. Each constructor sets exactly one of the two fields and leaves
 * the other null, and doClick relies on that.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
    public final EventActivity activity;
    public final WebViewActivity webViewActivity;

    public ConfirmClickListener(EventActivity activity) {
        this.activity = activity;
        this.webViewActivity = null;
    }

    public ConfirmClickListener(WebViewActivity activity) {
        super();
        this.activity = null;
        this.webViewActivity = activity;
    }

    @Override
    public void doClick(View onClickView) {
        if (activity != null) {
            activity.onClickView(onClickView);
        } else {
            webViewActivity.onClickView(onClickView);
        }
    }
}
