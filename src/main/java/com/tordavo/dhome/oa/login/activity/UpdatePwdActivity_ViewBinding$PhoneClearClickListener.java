/*
 * Routes clicks on update_phone_clear to UpdatePwdActivity.onClickView, whose matching case
 * empties the phone field. The binding removes this listener on unbind.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePwdActivity_ViewBinding$PhoneClearClickListener extends DebouncingOnClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$PhoneClearClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
