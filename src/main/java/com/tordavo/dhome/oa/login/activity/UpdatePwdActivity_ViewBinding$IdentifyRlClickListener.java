/*
 * Routes clicks on update_identify_rl to UpdatePwdActivity.onClickView, whose matching case
 * validates the phone number and requests a verification code from the server.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class UpdatePwdActivity_ViewBinding$IdentifyRlClickListener extends BoundClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$IdentifyRlClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
