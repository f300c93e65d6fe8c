/*
 * Click listener for the search icon; a(View) passes the clicked view to
 * CarManagerActivity.onClickView, which branches on its id.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;

import app.init.b_2;

public final class CarSearchClickListener extends b_2 {
    public final CarManagerActivity activity;

    public CarSearchClickListener(CarManagerActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void a(View v) {
        activity.onClickView(v);
    }
}
