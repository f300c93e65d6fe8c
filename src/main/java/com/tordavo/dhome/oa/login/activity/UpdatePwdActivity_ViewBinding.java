/*
 * Wires UpdatePwdActivity's eight fields to views under source by id. It attaches a forwarding
 * listener to the cancel, update_phone_clear, update_identify_rl and update_btn views, each
 * calling target.onClickView. These are exactly the ids that method's switch handles. unbind nulls
 * the fields, detaches the four listeners and can run only once.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind. The null check there makes a second call throw
     * IllegalStateException.
     */
    public UpdatePwdActivity target;

    /**
     * These View fields are kept only so unbind can remove the listener each one carries.
     */
    public View cancelView;

    public View phoneClearView;

    public View identifyRlView;

    public View updateBtnView;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new UpdatePwdActivity_ViewBinding$CancelClickListener(target));
        // confirm is stored without a listener, and the activity hides it in initData.
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.update_phone_clear, "field 'phone_clear' and method 'onClickView'");
        target.phone_clear = Utils.castView(view, R.id.update_phone_clear, "field 'phone_clear'", ImageView.class);
        phoneClearView = view;
        view.setOnClickListener(new UpdatePwdActivity_ViewBinding$PhoneClearClickListener(target));
        // phone, identify and identify_code are plain field bindings. The text watcher on phone is
        // attached later by the activity, not here.
        target.phone = Utils.castView(Utils.findRequiredView(source, R.id.update_phone_et, "field 'phone'"), R.id.update_phone_et, "field 'phone'", EditText.class);
        target.identify = Utils.castView(Utils.findRequiredView(source, R.id.update_forget_identify, "field 'identify'"), R.id.update_forget_identify, "field 'identify'", EditText.class);
        target.identify_code = Utils.castView(Utils.findRequiredView(source, R.id.update_identify, "field 'identify_code'"), R.id.update_identify, "field 'identify_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.update_identify_rl, "field 'identify_rl' and method 'onClickView'");
        target.identify_rl = Utils.castView(view, R.id.update_identify_rl, "field 'identify_rl'", RelativeLayout.class);
        identifyRlView = view;
        view.setOnClickListener(new UpdatePwdActivity_ViewBinding$IdentifyRlClickListener(target));
        // update_btn has no field in the activity, so only the listener is attached and
        // updateBtnView is the only reference kept to it here.
        view = Utils.findRequiredView(source, R.id.update_btn, "method 'onClickView'");
        updateBtnView = view;
        view.setOnClickListener(new UpdatePwdActivity_ViewBinding$UpdateBtnClickListener(target));
    }

    @Override
    public final void unbind() {
        UpdatePwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, then the fields, then each listener is detached so the
            // views stop referencing the activity through them.
            this.target = null;
            target.header = null;
            target.cancel = null;
            target.confirm = null;
            target.phone_clear = null;
            target.phone = null;
            target.identify = null;
            target.identify_code = null;
            target.identify_rl = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            phoneClearView.setOnClickListener(null);
            phoneClearView = null;
            identifyRlView.setOnClickListener(null);
            identifyRlView = null;
            updateBtnView.setOnClickListener(null);
            updateBtnView = null;
        }
    }
}
