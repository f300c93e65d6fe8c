/*
 * Click listener for TripActivity's start view; the base class's doClick hook hands each click,
 * with the clicked view, to the activity's onViewClicked.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartClickListener extends DebouncingOnClickListener {
    public final TripActivity activity;

    public StartClickListener(TripActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
