/*
 * Click listener built on DebouncingClickListener. It passes each click it reports through doClick
 * to BusinessActivity.onClickView, which finishes the screen for the cancel id.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BusinessCancelClickListener extends DebouncingOnClickListener {

    public final BusinessActivity activity;

    public BusinessCancelClickListener(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }


}
