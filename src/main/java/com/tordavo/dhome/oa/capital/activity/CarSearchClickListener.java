/*
 * Click listener for the search icon; a(View) passes the clicked view to
 * CarManagerActivity.onClickView, which branches on its id.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarSearchClickListener extends DebouncingOnClickListener {
    public final CarManagerActivity activity;

    public CarSearchClickListener(CarManagerActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void doClick(View v) {
        activity.onClickView(v);
    }
}
