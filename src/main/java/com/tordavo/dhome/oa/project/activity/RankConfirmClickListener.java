/*
 * Routes clicks on the confirm view to RankActivity.onClickView, where no case matches it. The
 * DebouncingOnClickListener base decides when doClick runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RankConfirmClickListener extends DebouncingOnClickListener {
    public final RankActivity activity;

    public RankConfirmClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
