/*
 * Connects LoginActivity to its inflated layout as a ButterKnife Unbinder. The constructor looks
 * up each view under the source root by resource id and casts it into the matching LoginActivity
 * field. On clickable views it installs a small listener that routes the click to
 * target.onClickView. Because every clickable view shares that one method, onClickView must branch
 * on the view id. unbind reverses this work once, nulling the fields and detaching the listeners,
 * and a second call throws.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. The first unbind sets it to null, which is how a
     * repeated call is detected.
     */
    public LoginActivity target;

    /**
     * Each View field below keeps one clickable view so that unbind can remove its listener, since
     * every listener holds the activity.
     */
    public View phoneClearView;

    public View pwdClearView;

    public View pwdShowView;

    public View loginBtnView;

    public View loginSwitchView;

    public View forgetPwdView;

    public View loginIdentifyRlView;

    public View loginAgreeView;

    public View loginPrivateView;

    public View wxIvView;

    /**
     * source must contain every id used here. Each of the ten clickable views gets its own
     * listener instance, and all of them are bound to the same target.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The checkbox is only stored and gets no listener, so clicks on it never reach
        // onClickView.
        target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox'"), R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // A view that is both a field and a click target is looked up once into view. That one
        // reference is reused for the cast, the kept View field and the listener, so all three
        // point at the same object.
        view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phone_clear' and method 'onClickView'");
        target.phone_clear = Utils.castView(view, R.id.phone_clear, "field 'phone_clear'", ImageView.class);
        phoneClearView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$PhoneClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.pwd_clear, "field 'pwd_clear' and method 'onClickView'");
        target.pwd_clear = Utils.castView(view, R.id.pwd_clear, "field 'pwd_clear'", ImageView.class);
        pwdClearView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$PwdClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.pwd_show, "field 'pwd_show' and method 'onClickView'");
        target.pwd_show = Utils.castView(view, R.id.pwd_show, "field 'pwd_show'", ImageView.class);
        pwdShowView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$PwdShowClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'onClickView'");
        target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$LoginBtnClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_switch, "field 'login_switch' and method 'onClickView'");
        target.login_switch = Utils.castView(view, R.id.login_switch, "field 'login_switch'", TextView.class);
        loginSwitchView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$LoginSwitchClickListener(target));
        view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forget_pwd' and method 'onClickView'");
        target.forget_pwd = Utils.castView(view, R.id.forget_pwd, "field 'forget_pwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$ForgetPwdClickListener(target));
        // identifyRl, pwdRl and both edit texts are stored only. They receive no listener, and
        // unbind simply resets their fields.
        target.identifyRl = Utils.castView(Utils.findRequiredView(source, R.id.identify_rl, "field 'identifyRl'"), R.id.identify_rl, "field 'identifyRl'", RelativeLayout.class);
        target.pwdRl = Utils.castView(Utils.findRequiredView(source, R.id.pwd_rl, "field 'pwdRl'"), R.id.pwd_rl, "field 'pwdRl'", RelativeLayout.class);
        target.phoneEt = Utils.castView(Utils.findRequiredView(source, R.id.phone_et, "field 'phoneEt'"), R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.pwdEt = Utils.castView(Utils.findRequiredView(source, R.id.pwd_et, "field 'pwdEt'"), R.id.pwd_et, "field 'pwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_identify_rl, "field 'login_identify_rl' and method 'onClickView'");
        target.login_identify_rl = Utils.castView(view, R.id.login_identify_rl, "field 'login_identify_rl'", RelativeLayout.class);
        loginIdentifyRlView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$LoginIdentifyRlClickListener(target));
        target.login_identify = Utils.castView(Utils.findRequiredView(source, R.id.login_identify, "field 'login_identify'"), R.id.login_identify, "field 'login_identify'", TextView.class);
        target.login_identify_et = Utils.castView(Utils.findRequiredView(source, R.id.login_identify_et, "field 'login_identify_et'"), R.id.login_identify_et, "field 'login_identify_et'", EditText.class);
        // login_agree, login_private and wx_iv have no activity field and only get a listener, so
        // the kept View field is the only reference this binding holds to each of them.
        view = Utils.findRequiredView(source, R.id.login_agree, "method 'onClickView'");
        loginAgreeView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$LoginAgreeClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_private, "method 'onClickView'");
        loginPrivateView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$LoginPrivateClickListener(target));
        view = Utils.findRequiredView(source, R.id.wx_iv, "method 'onClickView'");
        wxIvView = view;
        view.setOnClickListener(new LoginActivity_ViewBinding$WxIvClickListener(target));
    }

    @Override
    public final void unbind() {
        // Copies the target to a local so its fields can still be cleared one by one after
        // this.target is nulled.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target first means any later unbind hits the null check and throws
            // IllegalStateException.
            this.target = null;
            target.checkBox = null;
            target.phone_clear = null;
            target.pwd_clear = null;
            target.pwd_show = null;
            target.login_btn = null;
            target.login_switch = null;
            target.forget_pwd = null;
            target.identifyRl = null;
            target.pwdRl = null;
            target.phoneEt = null;
            target.pwdEt = null;
            target.login_identify_rl = null;
            target.login_identify = null;
            target.login_identify_et = null;
            // Detaching each listener drops the view's reference to the listener and, through it,
            // to the activity. The kept reference is then dropped as well.
            phoneClearView.setOnClickListener(null);
            phoneClearView = null;
            pwdClearView.setOnClickListener(null);
            pwdClearView = null;
            pwdShowView.setOnClickListener(null);
            pwdShowView = null;
            loginBtnView.setOnClickListener(null);
            loginBtnView = null;
            loginSwitchView.setOnClickListener(null);
            loginSwitchView = null;
            forgetPwdView.setOnClickListener(null);
            forgetPwdView = null;
            loginIdentifyRlView.setOnClickListener(null);
            loginIdentifyRlView = null;
            loginAgreeView.setOnClickListener(null);
            loginAgreeView = null;
            loginPrivateView.setOnClickListener(null);
            loginPrivateView = null;
            wxIvView.setOnClickListener(null);
            wxIvView = null;
        }
    }
}
