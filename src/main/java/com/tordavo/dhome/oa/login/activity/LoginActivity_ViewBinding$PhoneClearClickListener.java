/*
 * Routes clicks on phone_clear through handleClick to LoginActivity.onClickView, passing the view
 * itself so the activity's id switch can recognise its source.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class LoginActivity_ViewBinding$PhoneClearClickListener extends BoundClickListener {
    public final LoginActivity activity;

    public LoginActivity_ViewBinding$PhoneClearClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
