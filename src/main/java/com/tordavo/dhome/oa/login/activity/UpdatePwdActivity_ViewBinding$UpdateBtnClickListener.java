/*
 * Routes clicks on update_btn to UpdatePwdActivity.onClickView, whose matching case checks the
 * phone and code fields and then sends the wxLogin request.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePwdActivity_ViewBinding$UpdateBtnClickListener extends DebouncingOnClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$UpdateBtnClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
