/*
 * Fills ForgotPasswordActivity's four fields (header, confirm, newPwd, confirmPwd) from the root
 * view. It then attaches debounced listeners to the cancel and pwd_btn views; both call
 * onClickView, where the view id decides the action. The listener views are kept here because the
 * activity has no fields for them, and unbind needs them to remove the listeners.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity target;
    public View cancelButton;
    public View submitButton;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity forgotPasswordActivity, View view) {
        this.target = forgotPasswordActivity;
        forgotPasswordActivity.header = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        forgotPasswordActivity.confirm = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        forgotPasswordActivity.newPwd = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.pwd_new, "field 'newPwd'"), R.id.pwd_new, "field 'newPwd'", EditText.class);
        forgotPasswordActivity.confirmPwd = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.pwd_confirm, "field 'confirmPwd'"), R.id.pwd_confirm, "field 'confirmPwd'", EditText.class);
        // Looked up with the onClickView description, so a missing id reports which handler could
        // not be bound.
        View cancelView = Utils.findRequiredView(view, R.id.cancel, "method 'onClickView'");
        this.cancelButton = cancelView;
        cancelView.setOnClickListener(new CancelClickListener(forgotPasswordActivity));
        View submitView = Utils.findRequiredView(view, R.id.pwd_btn, "method 'onClickView'");
        this.submitButton = submitView;
        submitView.setOnClickListener(new SubmitClickListener(forgotPasswordActivity));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ForgotPasswordActivity forgotPasswordActivity = this.target;
        // Fields are nulled and listeners removed only while target is set; a repeated unbind
        // throws instead.
        if (forgotPasswordActivity != null) {
            this.target = null;
            forgotPasswordActivity.header = null;
            forgotPasswordActivity.confirm = null;
            forgotPasswordActivity.newPwd = null;
            forgotPasswordActivity.confirmPwd = null;
            // Clearing each listener drops the activity reference that CancelClickListener and
            // SubmitClickListener hold.
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
            this.submitButton.setOnClickListener(null);
            this.submitButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
