/*
 * Passes a debounced click on to ExplainActivity.onClickView, which chooses the action from the
 * clicked view's id, so this listener does nothing specific to one button.
 */
package com.tordavo.dhome.oa.explain.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExitClickListener extends DebouncingOnClickListener {
    public final ExplainActivity activity;

    public ExitClickListener(ExplainActivity explainActivity) {
        this.activity = explainActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
