/*
 * Click listener built on DebouncingClickListener. It passes each search icon click it reports
 * through doClick to CarListActivity.onClickView, which toggles the search bar.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarListSearchClickListener extends DebouncingOnClickListener {

    public final CarListActivity activity;

    public CarListSearchClickListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }


}
