/*
 * Click listener for TripActivity's back view; the base class's doClick hook hands each click,
 * with its view, to the activity's onViewClicked.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final TripActivity activity;

    public BackClickListener(TripActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
