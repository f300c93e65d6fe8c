/*
 * Routes clicks on the cancel view to UpdatePwdActivity.onClickView, whose cancel case finishes
 * the activity. The binding removes this listener on unbind.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class UpdatePwdActivity_ViewBinding$CancelClickListener extends BoundClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$CancelClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
