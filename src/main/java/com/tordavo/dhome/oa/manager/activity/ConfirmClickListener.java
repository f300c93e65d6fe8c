/*
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * ShenQingActivity.onClickView, whose confirm branch does nothing.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ConfirmClickListener extends DebouncingClickListener {
    public final ShenQingActivity activity;

    public ConfirmClickListener(ShenQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
