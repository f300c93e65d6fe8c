/*
 * Runs a password-reset screen: the user enters a phone number, requests a verification code,
 * types the code and a new password twice, then submits. Every bound control's click lands in
 * onClickView, which validates input and hands a DataManager request plus an observer to the
 * IdentifyPresenter. Results return through the PublicView callbacks onSuccessful and onFailed,
 * told apart by a tag string. Setting the password is only requested from a successful code check,
 * so the two requests run in that order. A 60-second timer locks the code-request control after a
 * send, and three text watchers toggle the clear and show icons and the submit button's
 * background.
 */
package com.tordavo.dhome.oa.login.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;

import app.support.CommonUtils;
import presenter.CheckIdentifyObserver;
import presenter.IdentifyPresenter;
import presenter.SendIdentifyObserver;
import presenter.SetNewPasswordObserver;
import app.base.ActivityStack;
import app.mvp.SpannableBuilder;
import statusbar.StatusBarUtil;
import toast.ToastUtil;
import util.EditTextUtils;

public class IdentifyActivity extends BaseActivity implements PublicView {
    @BindView(R.id.identify_btn)
    Button identify_btn;

    @BindView(R.id.phone_clear)
    ImageView phone_clear;
    @BindView(R.id.new_pwd_clear)
    ImageView newPwdClear;
    @BindView(R.id.new_pwd_show)
    ImageView newPwdShow;
    @BindView(R.id.confirm_pwd_clear)
    ImageView confirmPwdClear;
    @BindView(R.id.confirm_pwd_show)
    ImageView confirmPwdShow;
    @BindView(R.id.phone_et)
    EditText phone;
    @BindView(R.id.forget_identify)
    EditText identify;
    @BindView(R.id.new_pwd_et)
    EditText newPwd;
    @BindView(R.id.confirm_pwd_et)
    EditText confirmPwd;
    @BindView(R.id.forget_get_identify)
    TextView identify_code;
    @BindView(R.id.forget_identify_rl)
    RelativeLayout identify_rl;

    /**
     * 页面来源
     * 0：默认
     * 1：重置后需重新登录
     */
    public int pageType;

    /**
     * Created fresh in initData and started only from onSuccessful after a send succeeds; its
     * ticks write to identify_code and identify_rl, and onDestroy cancels it.
     */
    public IdentifyCountDownTimer countDownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_identify;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        StatusBarUtil.setTranslucent(this);
        // The "type" extra sets pageType; when it is absent the value defaults to 0.
        pageType = getIntent().getIntExtra("type", 0);

        // A timer from an earlier initData call is cancelled before being replaced. cancel() does
        // not call onFinish, so the label and clickability are restored by hand here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            identify_code.setText("获取验证码");
            identify_rl.setClickable(true);
        }
        countDownTimer = new IdentifyCountDownTimer();

        // Each watcher reacts only to its own field, but checks all four fields through
        // areInputsFilled before enabling the button look.
        phone.addTextChangedListener(phoneWatcher);
        newPwd.addTextChangedListener(newPwdWatcher);
        confirmPwd.addTextChangedListener(confirmPwdWatcher);

        CommonUtils.setHintText(phone, "请输入手机号");
        CommonUtils.setHintText(identify, "请输入验证码");
        CommonUtils.setHintText(newPwd, "请输入新密码");
        CommonUtils.setHintText(confirmPwd, "请确认新密码");
    }

    @OnClick({R.id.identify_btn, R.id.phone_clear, R.id.new_pwd_clear, R.id.new_pwd_show,
            R.id.confirm_pwd_clear, R.id.confirm_pwd_show, R.id.forget_identify_rl})
    public void onClickView(View view) {
        // Every debounced listener set up by the view binding calls this method, and the view id
        // selects the action.
        switch (view.getId()) {
            case R.id.phone_clear:
                phone.setText("");
                break;
            case R.id.forget_identify_rl:
                // The phone must be non-empty and exactly 11 characters after trimming its ends.
                // Inner spaces count, so " 12345678901 " passes, while "123 4567 8901" (13
                // characters) is rejected.
                if (EditTextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号码不能为空");
                } else if (phone.getText().toString().trim().length() != 11) {
                    ToastUtil.show("手机号不正确");
                } else {
                    // The cast holds because createPresenter returns an IdentifyPresenter. Nothing
                    // here starts the countdown; a success tagged "sendIdentify" starts it in
                    // onSuccessful, so a failed send leaves the control clickable.
                    IdentifyPresenter identifyPresenter = (IdentifyPresenter) presenter;
                    String phoneText = EditTextUtils.getText(phone);
                    identifyPresenter.subscribeObservable(
                            ((DataManager) identifyPresenter.details).sendIdentify(phoneText),
                            new SendIdentifyObserver(identifyPresenter, (PublicView) identifyPresenter.info));
                }
                break;
            case R.id.identify_btn:
                // Checks run in field order and stop at the first problem, so one message shows
                // per tap. Passwords are compared after trimming their ends, so "abc " and "abc"
                // count as equal.
                boolean inputValid = true;
                if (EditTextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入账号");
                    inputValid = false;
                } else if (EditTextUtils.isEmpty(identify)) {
                    ToastUtil.show("请输入验证码");
                    inputValid = false;
                } else if (EditTextUtils.isEmpty(newPwd)) {
                    ToastUtil.show("请输入新密码");
                    inputValid = false;
                } else if (EditTextUtils.isEmpty(confirmPwd)) {
                    ToastUtil.show("请输入确认密码");
                    inputValid = false;
                } else if (!newPwd.getText().toString().trim().equals(confirmPwd.getText().toString().trim())) {
                    ToastUtil.show("两次输入的密码不一致");
                    inputValid = false;
                }

                if (inputValid) {
                    IdentifyPresenter identifyPresenter = (IdentifyPresenter) presenter;
                    String phoneText = EditTextUtils.getText(phone);
                    String identifyText = EditTextUtils.getText(identify);
                    // Only the code is checked here. The new password is read again from
                    // confirmPwd when the "checkIdentify" success arrives, so any edit made in
                    // between is what gets sent.
                    identifyPresenter.subscribeObservable(
                            ((DataManager) identifyPresenter.details).checkIdentify(phoneText, identifyText),
                            new CheckIdentifyObserver(identifyPresenter, (PublicView) identifyPresenter.info));
                }
                break;
            case R.id.new_pwd_clear:
                newPwd.setText("");
                break;
            case R.id.new_pwd_show:
                // The icon's selected state and the field's visibility toggle both flip on each
                // tap.
                newPwdShow.setSelected(!newPwdShow.isSelected());
                LoginActivity.togglePasswordVisible(newPwd);
                break;
            case R.id.confirm_pwd_clear:
                confirmPwd.setText("");
                break;
            case R.id.confirm_pwd_show:
                confirmPwdShow.setSelected(!confirmPwdShow.isSelected());
                LoginActivity.togglePasswordVisible(confirmPwd);
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // onClickView and onSuccessful later cast the returned object back to IdentifyPresenter.
        return new IdentifyPresenter(this);
    }

    @Override
    public final void onFailed(String message, String tag) {
        // Every failed request, whatever its tag, only shows the message; the countdown and the
        // fields are left untouched.
        ToastUtil.show(message);
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        // Dispatches on the request tag; any other tag is ignored.
        if (tag.equals("sendIdentify")) {
            countDownTimer.start();
            ToastUtil.show("验证码发送成功");
        } else if (tag.equals("checkIdentify")) {
            // A null or empty checkIdentify result ends the flow without a message. A non-empty
            // one is passed as the third argument to setNewPassword.
            if (!TextUtils.isEmpty((String) o)) {
                IdentifyPresenter identifyPresenter = (IdentifyPresenter) presenter;
                String phoneText = EditTextUtils.getText(phone);
                // The trimmed confirm value is hashed with CommonUtils.md5 before it is sent; it
                // matched the trimmed new password when submit was tapped.
                String password = CommonUtils.md5(confirmPwd.getText().toString().trim());
                identifyPresenter.subscribeObservable(
                        ((DataManager) identifyPresenter.details).setNewPassword(phoneText, password, (String) o),
                        new SetNewPasswordObserver(identifyPresenter, (PublicView) identifyPresenter.info));
            }
        } else if (tag.equals("setNewPassword")) {
            // With pageType 1, every activity in ActivityStack is finished and LoginActivity is
            // started before this one finishes. Otherwise only this screen closes.
            if (pageType == 1) {
                ToastUtil.show("密码重置成功,请重新登录");
                ActivityStack.finishAll();
                LoginActivity.start(activity);
            } else {
                ToastUtil.show("密码重置成功");
            }
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops pending ticks from writing to identify_code and identify_rl once the activity is
        // destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * True only when all four fields are non-empty by EditTextUtils.isEmpty, the code field
     * included. All three watchers use this helper.
     */
    public static boolean areInputsFilled(IdentifyActivity activity) {
        return !EditTextUtils.isEmpty(activity.phone)
                && !EditTextUtils.isEmpty(activity.identify)
                && !EditTextUtils.isEmpty(activity.newPwd)
                && !EditTextUtils.isEmpty(activity.confirmPwd);
    }

    public final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or whitespace-only text hides the clear icon and resets the button to
            // login_change_btn at once. Non-empty text switches to login_btn only when all four
            // fields are filled; otherwise the background stays as it was.
            if (s == null || s.toString().trim().length() <= 0) {
                phone_clear.setVisibility(View.GONE);
                identify_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            } else {
                phone_clear.setVisibility(View.VISIBLE);
                if (areInputsFilled(IdentifyActivity.this)) {
                    identify_btn.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        }
    };

    public final TextWatcher newPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as the phone watcher, except that the show icon is hidden and shown
            // together with the clear icon.
            if (s == null || s.toString().trim().length() <= 0) {
                newPwdClear.setVisibility(View.GONE);
                newPwdShow.setVisibility(View.GONE);
                identify_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            } else {
                newPwdClear.setVisibility(View.VISIBLE);
                newPwdShow.setVisibility(View.VISIBLE);
                if (areInputsFilled(IdentifyActivity.this)) {
                    identify_btn.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        }
    };

    public final TextWatcher confirmPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors newPwdWatcher for the confirm field and its two icons.
            if (s == null || s.toString().trim().length() <= 0) {
                confirmPwdClear.setVisibility(View.GONE);
                confirmPwdShow.setVisibility(View.GONE);
                identify_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            } else {
                confirmPwdClear.setVisibility(View.VISIBLE);
                confirmPwdShow.setVisibility(View.VISIBLE);
                if (areInputsFilled(IdentifyActivity.this)) {
                    identify_btn.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        }
    };

    /**
     * Counts down 60 seconds in 1-second steps; it is started only from onSuccessful after a code
     * is sent.
     */
    public final class IdentifyCountDownTimer extends CountDownTimer {

        public IdentifyCountDownTimer() {
            super(60 * 1000, 1000);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public final void onTick(long millisUntilFinished) {
            // Keeps the code-request control unclickable on every tick. Integer division shows
            // whole seconds left, so 45,300 ms displays 45.
            identify_rl.setClickable(false);
            identify_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public final void onFinish() {
            // Makes requesting a code possible again once the full minute has run out.
            identify_rl.setClickable(true);
            identify_code.setText("重新获取");
        }
    }

}
