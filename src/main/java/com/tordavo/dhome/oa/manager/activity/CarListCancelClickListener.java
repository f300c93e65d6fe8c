/*
 * Click listener built on DebouncingClickListener. It passes each cancel click it reports through
 * doClick to CarListActivity.onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarListCancelClickListener extends DebouncingOnClickListener {

    public final CarListActivity activity;

    public CarListCancelClickListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }


}
