/*
 * Click listener for the cancel view; a(View) passes the clicked view to
 * CarManagerActivity.onClickView, which finishes on that id.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarCancelClickListener extends DebouncingOnClickListener {
    public final CarManagerActivity activity;

    public CarCancelClickListener(CarManagerActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void doClick(View v) {
        activity.onClickView(v);
    }
}
