/*
 * Routes clicks on login_agree, which has no activity field, through handleClick to
 * LoginActivity.onClickView, passing the view so its id identifies the source.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class LoginActivity_ViewBinding$LoginAgreeClickListener extends BoundClickListener {
    public final LoginActivity activity;

    public LoginActivity_ViewBinding$LoginAgreeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
