/*
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * ShenQingActivity.onClickView, whose confirm branch does nothing.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
    public final ShenQingActivity activity;

    public ConfirmClickListener(ShenQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
