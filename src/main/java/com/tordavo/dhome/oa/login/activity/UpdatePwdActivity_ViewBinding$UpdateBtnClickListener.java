/*
 * Routes clicks on update_btn to UpdatePwdActivity.onClickView, whose matching case checks the
 * phone and code fields and then sends the wxLogin request.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import binding.BoundClickListener;

public final class UpdatePwdActivity_ViewBinding$UpdateBtnClickListener extends BoundClickListener {
    public final UpdatePwdActivity activity;

    public UpdatePwdActivity_ViewBinding$UpdateBtnClickListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClickView(view);
    }
}
