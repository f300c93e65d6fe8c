/*
 * Routes clicks on the cancel view to RankActivity.onClickView, which finishes the screen. The
 * DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RankCancelClickListener extends DebouncingOnClickListener {
    public final RankActivity activity;

    public RankCancelClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
