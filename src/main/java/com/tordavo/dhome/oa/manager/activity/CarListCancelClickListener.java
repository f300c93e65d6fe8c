/*
 * Click listener built on DebouncingClickListener. It passes each cancel click it reports through
 * doClick to CarListActivity.onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CarListCancelClickListener extends DebouncingClickListener {

    public final CarListActivity activity;

    public CarListCancelClickListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }


}
