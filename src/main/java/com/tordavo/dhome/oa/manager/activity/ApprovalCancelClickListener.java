/*
 * Forwards clicks handed to doClick by the DebouncingOnClickListener base to
 * MyApprovalActivity.onClickView. There the cancel id closes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApprovalCancelClickListener extends DebouncingOnClickListener {
    public final MyApprovalActivity activity;

    public ApprovalCancelClickListener(MyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
