/*
 * Routes clicks on login_agree, which has no activity field, through doClick to
 * LoginActivity.onClickView, passing the view so its id identifies the source.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginActivity_ViewBinding$LoginAgreeClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginActivity_ViewBinding$LoginAgreeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
