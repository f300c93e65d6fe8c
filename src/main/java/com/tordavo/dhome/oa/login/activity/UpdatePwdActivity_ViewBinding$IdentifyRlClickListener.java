/*
 * Routes clicks on update_identify_rl to UpdatePwdActivity.onClickView, whose matching case
 * validates the phone number and requests a verification code from the server.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePwdActivity_ViewBinding$IdentifyRlClickListener extends DebouncingOnClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$IdentifyRlClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
