/*
 * Lets a user set a new password for the phone number that arrives in the intent, together with a
 * phoneToken extra. On submit, onClickView checks that both fields are non-empty and equal. It
 * hashes the trimmed confirmation with CommonUtils.md5 and sends phone, hash and token through the
 * presenter's DataManager. The SetNewPasswordObserver is given the presenter's info field as a
 * PublicView. This activity implements PublicView: onSuccessful shows a toast and closes the
 * screen, and onFailed shows the message.
 */
package com.tordavo.dhome.oa.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.SpannableBuilder;
import presenter.ForgotPasswordPresenter;
import presenter.SetNewPasswordObserver;
import app.support.CommonUtils;
import util.EditTextUtils;
import toast.ToastUtil;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;

public class ForgotPasswordActivity extends BaseActivity implements PublicView {
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.pwd_new)
    EditText newPwd;
    @BindView(R.id.pwd_confirm)
    EditText confirmPwd;

    /**
     * Both are null when the intent lacks these extras, and they are passed on unchanged to
     * setNewPassword.
     */
    public String phone,phoneToken;

    /**
     * The declared return type is SpannableBuilder, so ForgotPasswordPresenter must be a subtype
     * of it; the cast in onClickView succeeds only while presenter holds such an instance.
     */
    @Override
    public final SpannableBuilder createPresenter() {
        return new ForgotPasswordPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        header.setText("重置密码");
        confirm.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        phoneToken = intent.getStringExtra("phoneToken");

    }


    @OnClick
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.pwd_btn:
                // The empty check runs first, so the empty-password toast shows whenever either
                // field is empty, whatever the other field holds.
                if(!EditTextUtils.isEmpty(newPwd)&&!EditTextUtils.isEmpty(confirmPwd)){
                    // confirmPwd is trimmed both here and before hashing, so a confirmation of
                    // "abc " is compared and hashed as "abc".
                    if(EditTextUtils.getTrimmedText(newPwd).equals(confirmPwd.getText().toString().trim())){
                        //密码一致可请求
                        ForgotPasswordPresenter forgotPasswordPresenter = (ForgotPasswordPresenter) presenter;
                        String password = CommonUtils.md5(confirmPwd.getText().toString().trim());
                        forgotPasswordPresenter.subscribeObservable(((DataManager) forgotPasswordPresenter.details).setNewPassword(phone, password, phoneToken),
                                new SetNewPasswordObserver(forgotPasswordPresenter, (PublicView) forgotPasswordPresenter.info));
                    }else {
                        ToastUtil.show("两次输入的密码不一致");
                    }
                }else {
                    ToastUtil.show("密码不能为空");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSuccessful(Object obj,String paramType) {
        ToastUtil.show("密码重置成功");
        finish();
    }

    @Override
    public final void onFailed(String msg,String paramType) {
        ToastUtil.show(msg);
    }

}
