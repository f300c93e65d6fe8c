/*
 * Routes clicks on update_phone_clear to UpdatePwdActivity.onClickView, whose matching case
 * empties the phone field. The binding removes this listener on unbind.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class UpdatePwdActivity_ViewBinding$PhoneClearClickListener extends BoundClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$PhoneClearClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
