/*
 * Routes clicks on phone_clear through doClick to LoginActivity.onClickView, passing the view
 * itself so the activity's id switch can recognise its source.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginActivity_ViewBinding$PhoneClearClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginActivity_ViewBinding$PhoneClearClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
