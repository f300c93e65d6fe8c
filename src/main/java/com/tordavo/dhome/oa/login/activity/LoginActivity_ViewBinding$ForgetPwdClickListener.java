/*
 * Routes clicks on forget_pwd through handleClick to LoginActivity.onClickView, passing the view
 * itself so the activity's id switch can recognise its source.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class LoginActivity_ViewBinding$ForgetPwdClickListener extends BoundClickListener {
    public final LoginActivity activity;

    public LoginActivity_ViewBinding$ForgetPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
