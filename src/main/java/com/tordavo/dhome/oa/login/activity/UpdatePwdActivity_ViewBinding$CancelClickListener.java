/*
 * Routes clicks on the cancel view to UpdatePwdActivity.onClickView, whose cancel case finishes
 * the activity. The binding removes this listener on unbind.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePwdActivity_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$CancelClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
