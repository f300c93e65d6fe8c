/*
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * ShenQingActivity.onClickView. There the cancel id finishes the activity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

 public final class CancelClickListener extends DebouncingClickListener {
    public final ShenQingActivity activity;

    public CancelClickListener(ShenQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
