/*
 * Click listener for TripActivity's refresh view; the base class's doClick hook hands each click,
 * with the clicked view, to the activity's onViewClicked.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class RefreshClickListener extends DebouncingClickListener {
    public final TripActivity activity;

    public RefreshClickListener(TripActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // app.init.DebouncingClickListener
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
