/*
 * Click listener for the cancel view; a(View) passes the clicked view to
 * CarManagerActivity.onClickView, which finishes on that id.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;

import app.init.b_2;

public final class CarCancelClickListener extends b_2 {
    public final CarManagerActivity activity;

    public CarCancelClickListener(CarManagerActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void a(View v) {
        activity.onClickView(v);
    }
}
