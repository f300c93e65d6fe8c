/*
 * Passes a debounced click on to ForgotPasswordActivity.onClickView; there the pwd_btn id runs the
 * validation and the password reset request.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
    public final ForgotPasswordActivity activity;

    public SubmitClickListener(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
