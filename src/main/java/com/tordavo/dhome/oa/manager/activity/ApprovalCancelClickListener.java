/*
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * MyApprovalActivity.onClickView. There the cancel id closes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class ApprovalCancelClickListener extends DebouncingClickListener {
    public final MyApprovalActivity activity;

    public ApprovalCancelClickListener(MyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
