/*
 * Debounced listener that MainActivity_ViewBinding attaches to radioButton5; each accepted click
 * goes to the activity it holds.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Radio5ClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public Radio5ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View onClickView) {
        // onClick finds the tab from the view's id.
        activity.onClick(onClickView);
    }
}
