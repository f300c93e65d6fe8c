/*
 * Verifies a phone number with an SMS code and uses it to finish a login keyed by the "code"
 * intent extra. A click on identify_rl sends bindIdentify, and on success a 60-second countdown
 * locks that button. A click on update_btn sends wxLogin with verifyCode, the phone and the code.
 * That result is cached in userCache, and then getSignInfo decides between ExplainActivity and
 * MainActivity. Server results come back through onSuccessful and onFailed, tagged with an
 * operation name, which links these steps together.
 */
package com.tordavo.dhome.oa.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.model.WxLoginModel;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import toast.ToastUtil;

import app.support.CommonUtils;
import app.support.PrefsStore;

import util.EditTextUtils;

import presenter.BindIdentifyObserver;
import presenter.SignInfoCallback;
import presenter.UpdatePwdPresenter;
import presenter.WxLoginCallback;

public class UpdatePwdActivity extends BaseActivity implements PublicView {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.update_forget_identify)
    EditText identify;
    @BindView(R.id.update_identify)
    TextView identify_code;
    @BindView(R.id.update_identify_rl)
    RelativeLayout identify_rl;
    @BindView(R.id.update_phone_et)
    EditText phone;
    @BindView(R.id.update_phone_clear)
    ImageView phone_clear;
    /**
     * Created in initData, started only after a successful bindIdentify, and cancelled in
     * onDestroy.
     */
    public IdentifyCountDownTimer countDownTimer;
    public PrefsStore userCache;
    /**
     * Null when the intent has no "code" extra. It is passed unchanged as the first wxLogin
     * argument.
     */
    public String verifyCode;

    public final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Only ever shows the clear icon. A blank value such as "   " trims to length 0 and
        // changes nothing.
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                if (s.toString().trim().length() > 0)
                    phone_clear.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        userCache = MyApplication.getInstance().getUserPrefs();
        verifyCode = getIntent().getStringExtra("code");
        confirm.setVisibility(View.GONE);
        header.setText("验证手机号");
        // On the first initData the timer is null, so this reset runs only on a repeat call. It
        // restores the label and click state before the timer is replaced.
        if(countDownTimer != null){
            countDownTimer.cancel();
            identify_code.setText("获取验证码");
            identify_rl.setClickable(true);
        }
        countDownTimer = new IdentifyCountDownTimer();
        phone.addTextChangedListener(phoneTextWatcher);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new UpdatePwdPresenter(this);
    }

    /**
     * Shared entry point for every bound click. The binding listeners pass in the view, and its id
     * picks the case.
     */
    @OnClick({R.id.cancel, R.id.update_phone_clear, R.id.update_identify_rl, R.id.update_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.update_phone_clear:
                phone.setText("");
                break;
            case R.id.update_identify_rl:
                if (!EditTextUtils.isEmpty(phone)) {
                    // trim removes only outer spaces. " 12345678901 " has 11 characters and sends
                    // the request, while a 10-digit entry only shows a toast.
                    if (phone.getText().toString().trim().length() == 11) {
                        UpdatePwdPresenter updatePresenter = (UpdatePwdPresenter) presenter;
                        updatePresenter.subscribeObservable(((DataManager) updatePresenter.details).bindIdentify(EditTextUtils.getText(phone)),
                                new BindIdentifyObserver(updatePresenter, (LoadingView) updatePresenter.info));
                    } else {
                        ToastUtil.show("手机号不正确");
                    }
                } else {
                    ToastUtil.show("手机号码不能为空");
                }
                break;
            case R.id.update_btn:
                // The phone check runs first, so at most one toast appears per tap.
                boolean b = true;
                if (EditTextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入账号");
                    b = false;
                } else if (EditTextUtils.isEmpty(identify)) {
                    ToastUtil.show("请输入验证码");
                    b = false;
                }
                if (b) {
                    // Hidden again in onSuccessful for getSignInfo, or in onFailed for wxLogin or
                    // getSignInfo.
                    showLoadingMessage("登录中...");
                    UpdatePwdPresenter updatePresenter = (UpdatePwdPresenter) presenter;
                    updatePresenter.subscribeObservable(((DataManager) updatePresenter.details).wxLogin(verifyCode, EditTextUtils.getText(phone), EditTextUtils.getText(identify)),
                            new WxLoginCallback(updatePresenter, (LoadingView) updatePresenter.info));
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick does not touch the views once the activity is destroyed.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onSuccessful(Object object, String operation) {
        if (operation.equals("bindIdentify")) {
            // Starting the countdown here, rather than on click, keeps the button usable when
            // sending the code fails.
            countDownTimer.start();
            ToastUtil.show("验证码发送成功");
        } else if (operation.equals("wxLogin")) {
            // Set before the null check, so the flag is stored even when no model comes back.
            userCache.setWxLogin(true);
            WxLoginModel model = (WxLoginModel) object;
            if (model != null) {
                userCache.setRealName(model.getRealName());
                // The phone is written through the store's editor directly, and apply writes it
                // asynchronously.
                SharedPreferences.Editor editor = userCache.editor;
                editor.putString("phone", EditTextUtils.getText(phone));
                editor.apply();
                // The stored password is the MD5 of the trimmed verification code, not of a typed
                // password.
                userCache.setPassword(CommonUtils.md5(identify.getText().toString().trim()));
                userCache.setToken(model.getToken());
                userCache.setAccountId(model.getAccountId());
                UpdatePwdPresenter updatePresenter = (UpdatePwdPresenter) presenter;
                // The result comes back as operation "getSignInfo" carrying a String status.
                updatePresenter.subscribeObservable(((DataManager) updatePresenter.details).getSignInfo(model.getAccountId()),
                        new SignInfoCallback(updatePresenter, (LoadingView) updatePresenter.info));
            }
        } else if(operation.equals("getSignInfo")){
            hideLoading();
            String states = (String) object;
            // Status "0" opens ExplainActivity and finishes this screen. Any other value calls
            // MainActivity.start without finishing here.
            if(states.equals("0")){
                activity.startActivity(new Intent(activity, ExplainActivity.class));
                finish();
            }else {
                MainActivity.start(activity);
            }
        }
    }

    @Override
    public final void onFailed(String errorMessage, String operation) {
        // Only these two operations follow the loading dialog shown by update_btn. A bindIdentify
        // failure just shows the message.
        if (operation.equals("wxLogin") || operation.equals("getSignInfo")) {
            hideLoading();
        }
        ToastUtil.show(errorMessage);
    }

    /**
     * Declared as an inner class, not static, so its callbacks can reach the activity's views.
     */
    public final class IdentifyCountDownTimer extends CountDownTimer {

        public IdentifyCountDownTimer() {
            // Runs 60000 ms in total, with a tick every 1000 ms.
            super(60000, 1000);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            identify_rl.setClickable(false);
            // Integer division truncates, so 59400 ms left shows 59 followed by the suffix text.
            identify_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            identify_rl.setClickable(true);
            identify_code.setText("重新获取");
        }
    }
}
