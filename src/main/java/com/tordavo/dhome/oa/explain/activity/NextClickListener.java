/*
 * Passes a debounced click on to ExplainActivity.onClickView, where the clicked view's id, not
 * this class, decides whether SignActivity is opened.
 */
package com.tordavo.dhome.oa.explain.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    public final ExplainActivity activity;

    public NextClickListener(ExplainActivity explainActivity) {
        this.activity = explainActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
