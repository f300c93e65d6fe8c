/*
 * Runs the login screen, offering three ways in: phone plus password, phone plus SMS code, and
 * WeChat authorization. Each button press checks its own inputs and the agreement checkbox, then
 * passes a DataManager request to the LoginPresenter. The presenter calls back into onSuccessful
 * or onFailed with a type string ("login", "getIdentify", "identifyLogin", "wxLogin",
 * "getSignInfo"). Every successful login stores the user in PrefsStore and then asks for the sign
 * status, whose result chooses between ExplainActivity and MainActivity. initData must run before
 * these callbacks, because it loads prefs, creates the countdown timer, registers for EventBus,
 * clears the push account and tags and unregisters push.
 */
package com.tordavo.dhome.oa.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cache.CacheUtils;
import app.init.AppInitializer;
import app.io.VideoRecordStore;
import presenter.GetIdentifyCallback;
import presenter.IdentifyLoginCallback;
import presenter.LoginPresenter;
import presenter.PasswordLoginCallback;
import presenter.WxLoginCallback;
import app.login.task.CheckBoxListener;
import app.login.task.DismissProgressTask;
import app.login.task.PermissionDeniedTask;
import app.login.view.LoginView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import statusbar.StatusBarUtil;
import app.support.CommonUtils;
import app.support.PrefsStore;
import app.support.StorageUtils;
import toast.ToastUtil;
import util.EditTextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.model.UserModel;
import com.tordavo.dhome.oa.login.model.WxCode;
import com.tordavo.dhome.oa.login.model.WxLoginModel;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Implements LoginView to receive the presenter's results and EasyPermissions.PermissionCallbacks
 * for runtime permission outcomes; the permissions array is what onActivityResult checks against.
 */
public class LoginActivity extends BaseActivity implements LoginView, EasyPermissions.PermissionCallbacks {

    /**
     * 权限
     */
    public final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WAKE_LOCK, Manifest.permission.RECORD_AUDIO};

    /**
     * 保持用户相关信息的存储
     */
    public PrefsStore prefs;

    /**
     * 验证码倒计时
     */
    public IdentifyCountDownTimer countDownTimer;

    /**
     * 微信授权code
     */
    public String wxCode;

    /**
     * 密码登录/验证码登录
     */
    public boolean passwordLogin = true;

    /*******************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓控件录入↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓*******************/

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    /**
     * In password mode this holds the password; the success handlers for both "login" and
     * "identifyLogin" read it again to store its MD5.
     */
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.phone_clear)
    ImageView phone_clear;
    @BindView(R.id.pwd_clear)
    ImageView pwd_clear;
    @BindView(R.id.pwd_show)
    ImageView pwd_show;
    @BindView(R.id.login_identify_et)
    EditText login_identify_et;
    @BindView(R.id.login_identify)
    TextView login_identify;
    @BindView(R.id.login_switch)
    TextView login_switch;
    @BindView(R.id.forget_pwd)
    TextView forget_pwd;
    @BindView(R.id.login_identify_rl)
    RelativeLayout login_identify_rl;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.pwdRl)
    RelativeLayout pwdRl;
    @BindView(R.id.identifyRl)
    RelativeLayout identifyRl;

    /*******************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓点击事件↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓*******************/

    /**
     * 点击事件处理
     */
    @OnClick({R.id.pwd_show, R.id.phone_clear, R.id.pwd_clear, R.id.login_identify_rl, R.id.login_btn, R.id.forget_pwd,
            R.id.wx_iv, R.id.login_switch, R.id.login_agree, R.id.login_private})
    public void onClickView(View view) {
        // Each branch is keyed by the id of the clicked view; only the ids listed in @OnClick can
        // reach this switch.
        switch (view.getId()) {
            case R.id.pwd_show://显示隐藏密码
                pwd_show.setSelected(!pwd_show.isSelected());
                togglePasswordVisible(pwdEt);
                break;
            case R.id.phone_clear://清空手机号输入框
                phoneEt.setText("");
                break;
            case R.id.pwd_clear://清空密码验证码框
                pwdEt.setText("");
                break;
            case R.id.login_identify_rl://获取验证码

                // The phone must be non-empty and exactly 11 characters after trimming.
                // "13800000000" passes; "1380000000" (10 digits) shows the wrong-number toast.
                // Inner spaces still count toward the length.
                if (!EditTextUtils.isEmpty(phoneEt)) {
                    if (phoneEt.getText().toString().trim().length() == 11) {
                        // presenter is typed as the base presenter, so it is cast here; its
                        // details field is used as the DataManager and its info field as the
                        // PublicView the callback reports to.
                        LoginPresenter loginPresenter = (LoginPresenter) presenter;
                        loginPresenter.subscribeObservable(((DataManager) loginPresenter.details).getIdentify(EditTextUtils.getText(phoneEt)),
                                new GetIdentifyCallback(loginPresenter, (PublicView) loginPresenter.info));
                    } else {
                        ToastUtil.show("手机号不正确");
                    }
                } else {
                    ToastUtil.show("手机号码不能为空");
                }
                break;
            case R.id.login_btn://登录
                // passwordLogin picks which fields are checked and which endpoint is called; the
                // login_switch branch keeps it in step with the visible layout.
                if (passwordLogin) {//密码登录
                    boolean isCheck = true;
                    if (EditTextUtils.isEmpty(phoneEt)) {
                        isCheck = false;
                        ToastUtil.show("账号不能为空，请输入账号");
                    } else if (EditTextUtils.isEmpty(pwdEt)) {
                        isCheck = false;
                        ToastUtil.show("验证码不能为空，请输入密码");
                    }
                    if (isCheck) {
                        // The agreement checkbox gates all three login paths; without it no
                        // request is sent.
                        if (checkBox.isChecked()) {
                            // Directory creation, app init and push init run only on the password
                            // path, before the request is sent.
                            StorageUtils.createDirs();

                            AppInitializer.init(this);
                            CommonUtils.initPush(getApplicationContext());
                            LoginPresenter loginPresenter = (LoginPresenter) presenter;
                            // The trimmed password is sent as an MD5 digest, never as plain text;
                            // the same digest is saved to prefs on success.
                            loginPresenter.subscribeObservable(((DataManager) loginPresenter.details).login(EditTextUtils.getText(phoneEt), CommonUtils.md5(pwdEt.getText().toString().trim())),
                                    new PasswordLoginCallback(loginPresenter, (PublicView) loginPresenter.info));
                        } else {
                            ToastUtil.show("请同意下方《用户协议》和《隐私政策》");
                        }
                    }
                } else {//验证码登录
                    // The code path checks the phone and code fields for emptiness only; the
                    // 11-digit length check applies only when requesting a code.
                    if (!EditTextUtils.isEmpty(phoneEt)) {
                        if (!EditTextUtils.isEmpty(login_identify_et)) {
                            if (checkBox.isChecked()) {
                                LoginPresenter loginPresenter = (LoginPresenter) presenter;
                                loginPresenter.subscribeObservable(((DataManager) loginPresenter.details).identifyLogin(EditTextUtils.getText(phoneEt), EditTextUtils.getText(login_identify_et)),
                                        new IdentifyLoginCallback(loginPresenter, (PublicView) loginPresenter.info));
                            } else {
                                ToastUtil.show("请同意下方《用户协议》和《隐私政策》");
                            }
                        } else {
                            ToastUtil.show("验证码不能为空");
                        }
                    } else {
                        ToastUtil.show("手机号码不能为空");
                    }
                }
                break;
            case R.id.forget_pwd: {//忘记密码
                Intent intent = new Intent(activity, IdentifyActivity.class);
                // Type 0 is the value IdentifyActivity receives for the forgot-password flow
                // started here.
                intent.putExtra("type", 0);
                activity.startActivity(intent);
                break;
            }
            case R.id.wx_iv://点击微信登录图标
                // The WeChat path also needs the agreement checked before any WeChat API call.
                if (checkBox.isChecked()) {
                    String wxAppId = "YOUR_WECHAT_APP_ID";
                    IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, wxAppId, false);
                    api.registerApp(wxAppId);
                    Pattern pattern = CommonUtils.HTML_TAG_OPEN;
                    // When WeChat is not installed the method returns at once, so no auth request
                    // is sent.
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.show("您还未安装微信客户端");
                        return;
                    }
                    // The auth request asks for the snsapi_userinfo scope; the resulting code
                    // arrives later as a WxCode EventBus event handled by onShowEventMessage.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    api.sendReq(req);
                } else {
                    ToastUtil.show("请同意下方《用户协议》和《隐私政策》");
                }
                break;
            case R.id.login_switch://切换密码登录或验证码登录
                // Switching mode clears the input of the mode being hidden, swaps the two input
                // rows and shows the forgot-password link only in password mode.
                passwordLogin = !passwordLogin;
                if (passwordLogin) {//密码登录
                    login_identify_et.setText("");
                    login_switch.setText("验证码登录");
                    pwdRl.setVisibility(View.VISIBLE);
                    identifyRl.setVisibility(View.GONE);
                    forget_pwd.setVisibility(View.VISIBLE);
                } else {//验证码登录
                    pwdEt.setText("");
                    login_switch.setText("手机密码登录");
                    identifyRl.setVisibility(View.VISIBLE);
                    pwdRl.setVisibility(View.GONE);
                    forget_pwd.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.login_agree://查看用户协议
                // AgreeActivity is opened with 0 for the user agreement and 1 for the privacy
                // policy.
                AgreeActivity.start(activity, 0);
                break;
            case R.id.login_private://查看隐私政策
                AgreeActivity.start(activity, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码倒计时
     */
    public final class IdentifyCountDownTimer extends CountDownTimer {

        /**
         * Counts down 60,000 ms in 1,000 ms ticks, so the code button stays locked for about a
         * minute after a code is sent.
         */
        public IdentifyCountDownTimer() {
            super(60000, 1000);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick, so it stays locked for the whole countdown.
            // With 42,500 ms left, 42,500 / 1000 = 42 and the label reads "42秒后重新获取".
            login_identify_rl.setClickable(false);
            login_identify.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the row becomes clickable again and the label invites the
            // user to request a new code.
            login_identify_rl.setClickable(true);
            login_identify.setText("重新获取");
        }
    }

    /**
     * 监听输入手机号
     */
    public final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear icon while the phone field holds non-blank text. An empty phone
            // field resets the login button to its inactive background.
            if (s != null && s.toString().trim().length() > 0) {
                phone_clear.setVisibility(View.VISIBLE);
            } else {
                phone_clear.setVisibility(View.GONE);
                // This only changes how the button looks; the click handler does its own
                // validation whatever background is shown.
                login_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            }
        }
    };

    /**
     * 监听输入密码
     */
    public final TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both the clear and show-password icons appear only while the password has non-blank
            // text.
            if (s != null && s.toString().trim().length() > 0) {
                pwd_clear.setVisibility(View.VISIBLE);
                pwd_show.setVisibility(View.VISIBLE);
                // The active background is set only when both phone and password are filled.
                if (!EditTextUtils.isEmpty(phoneEt) && !EditTextUtils.isEmpty(pwdEt)) {
                    login_btn.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            } else {
                pwd_clear.setVisibility(View.GONE);
                pwd_show.setVisibility(View.GONE);
                login_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            }
        }
    };

    /**
     * 监听输入验证码
     */
    public final TextWatcher identifyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In code mode the button turns active once both phone and code fields are filled;
            // clearing the code reverts it and hides the phone clear icon.
            if (s != null && s.toString().trim().length() > 0) {
                if (!EditTextUtils.isEmpty(phoneEt) && !EditTextUtils.isEmpty(login_identify_et)) {
                    login_btn.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            } else {
                phone_clear.setVisibility(View.GONE);
                login_btn.setBackground(getResources().getDrawable(R.drawable.login_change_btn));
            }
        }
    };

    @Override
    public void initViews() {

    }

    @Override
    public SpannableBuilder createPresenter() {
        // Returns the LoginPresenter with this activity as its view; the click and event handlers
        // cast presenter back to LoginPresenter.
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Registration here is balanced by unregister in onDestroy; without it the WxCode event
        // from WeChat auth would not be delivered.
        EventBus.getDefault().register(this);
        StatusBarUtil.setup(this);
        prefs = MyApplication.getInstance().getUserPrefs();
        //重置验证码按钮的状态
        if (null != countDownTimer) {
            // Only a timer left from an earlier call is cancelled and its label restored; on the
            // first call countDownTimer is still null.
            countDownTimer.cancel();
            login_identify.setText("获取验证码");
            login_identify_rl.setClickable(true);
        }

        // Fills in the last phone number that a successful login saved under "phone".
        if (!TextUtils.isEmpty(prefs.prefs.getString("phone", ""))) {
            phoneEt.setText(prefs.prefs.getString("phone", ""));
        }
        // The agreement checkbox restores its cached state, defaulting to unchecked;
        // CheckBoxListener handles later changes.
        boolean isChecked = (Boolean) CacheUtils.get(false, "checkbox");
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(new CheckBoxListener());
        // The stored password is blanked each time the login screen sets up; it is written again
        // only after a successful login.
        prefs.setPassword("");
        // The timer is created but not started; it starts only in onSuccessful for "getIdentify".
        countDownTimer = new IdentifyCountDownTimer();
        phoneEt.addTextChangedListener(phoneWatcher);
        pwdEt.addTextChangedListener(pwdWatcher);
        login_identify_et.addTextChangedListener(identifyWatcher);

        CommonUtils.setHintText(phoneEt, "请输入手机号");
        CommonUtils.setHintText(pwdEt, "请输入密码");
        CommonUtils.setHintText(login_identify_et, "请输入验证码");

        //通过账号删除
        HashSet<Integer> delAccouts = new HashSet<>();
        // Removes the push account binding of the UNKNOWN account type for the previous user.
        delAccouts.add(XGPushManager.AccountType.UNKNOWN.getValue());
        XGPushManager.delAccounts(activity, delAccouts, new VideoRecordStore());
        //通过tag删除
        HashSet<String> delTags = new HashSet<>();
        // Removes both "prd_" and "test_" org and department tags built from the stored org id and
        // departId.
        delTags.add("prd_org_" + prefs.getOrgId());
        delTags.add("prd_dept_" + prefs.prefs.getString("departId", ""));
        delTags.add("test_org_" + prefs.getOrgId());
        delTags.add("test_dept_" + prefs.prefs.getString("departId", ""));
        // The operation name carries the current time in milliseconds, so each removal call gets a
        // distinct name.
        String delTagName = "setTags:" + System.currentTimeMillis();
        XGPushManager.delTags(activity, delTagName, delTags, new VideoRecordStore());
        //反注册推送
        XGPushManager.unregisterPush(this);
    }

    /**
     * 启动入口
     */
    public static void start(Context activity) {
        // Starts the login screen from any Context.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void showProgress2() {
        // Posts DismissProgressTask to the UI thread, so this can be called from a background
        // thread.
        runOnUiThread(new DismissProgressTask());
    }

    /**
     * 设置密码明文或者不可见
     *
     * @param editText 控件
     */
    public static void togglePasswordVisible(EditText editText) {
        // Switches between input types 144 and 129. A field at 144 becomes 129; a field with any
        // other type, including 129, becomes 144. The pwd_show selected state is flipped
        // separately by the caller.
        if (editText.getInputType() == 144) {
            editText.setInputType(129);
        } else {
            editText.setInputType(144);
        }
    }

    /**
     * 接收微信授权code并发起微信登录
     *
     * @param wxCode 微信授权code事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(WxCode wxCode) {
        // Keeps the code in wxCode so onFailed can pass it to UpdatePwdActivity if the WeChat
        // login fails. Only the code is sent; the other two wxLogin arguments are null.
        if (wxCode != null) {
            String code = this.wxCode = wxCode.getCode();
            LoginPresenter loginPresenter = (LoginPresenter) presenter;
            loginPresenter.subscribeObservable(((DataManager) loginPresenter.details).wxLogin(code, null, null),
                    new WxLoginCallback(loginPresenter, (PublicView) loginPresenter.info));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 16061, every entry in permissions is checked again and a toast reports
        // whether all are granted.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(LoginActivity.this, LoginActivity.this.permissions)) {
                Toast.makeText(this, "权限申请成功!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "权限申请失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, final List<String> perms) {
        //权限被拒绝
        runOnUiThread(new PermissionDeniedTask());
        //权限被禁止，不再提示，去打开设置权限界面
        boolean bandNum = false;
        // Stops at the first permanently denied permission; one such entry is enough to open the
        // app settings dialog.
        PermissionHelper<? extends Activity> permissionChecker = PermissionHelper.newInstance(this);
        for (String one : perms) {
            boolean b = permissionChecker.permissionPermanentlyDenied(one);
            if (b) {
                bandNum = true;
                break;
            }
        }

        if (bandNum) {
            new AppSettingsDialog.Builder(LoginActivity.this).build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed activity. The timer is cancelled so its ticks no
        // longer update the views.
        EventBus.getDefault().unregister(this);// 反注册，取消订阅事件
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSuccessful(Object object, String type) {
        // Results are matched by exact type string; a type not listed here is ignored.
        if (type.equals("login")) {
            //清除OA缓存
            SharedPreferences sp = activity.getSharedPreferences("OA", MODE_PRIVATE);
            // Wipes the whole "OA" preferences file with a synchronous commit before the new
            // user's data is written, and only for password login.
            SharedPreferences.Editor speditor = sp.edit();
            speditor.clear();
            speditor.commit();

            // When the model is null, nothing is stored and no sign-status request is made, so the
            // screen stays open.
            UserModel loginModel = (UserModel) object;
            if (loginModel != null) {
                SharedPreferences.Editor tagEditor = prefs.editor;
                tagEditor.putBoolean("oaTag", true);
                tagEditor.apply();
                prefs.setRealName(loginModel.getRealName());
                SharedPreferences.Editor phoneEditor = prefs.editor;
                phoneEditor.putString("phone", EditTextUtils.getText(phoneEt));
                phoneEditor.apply();
                // Stores the MD5 of the trimmed password field, the same digest the login request
                // sent.
                prefs.setPassword(CommonUtils.md5(pwdEt.getText().toString().trim()));
                prefs.setToken(loginModel.getToken());
                prefs.setAccountId(loginModel.getAccountId());
                ((LoginPresenter) presenter).getSignInfo(loginModel.getAccountId());//获取签约状态的接口
            }
        } else if (type.equals("getIdentify")) {
            // Starting the countdown only after the server confirms sending means a failed code
            // request leaves the button usable.
            countDownTimer.start();
            ToastUtil.show("验证码发送成功");
        } else if (type.equals("identifyLogin")) {
            UserModel loginModel = (UserModel) object;
            if (loginModel != null) {
                prefs.setRealName(loginModel.getRealName());
                SharedPreferences.Editor phoneEditor = prefs.editor;
                phoneEditor.putString("phone", EditTextUtils.getText(phoneEt));
                phoneEditor.apply();
                prefs.setPassword(CommonUtils.md5(pwdEt.getText().toString().trim()));
                prefs.setToken(loginModel.getToken());
                prefs.setAccountId(loginModel.getAccountId());
                ((LoginPresenter) presenter).getSignInfo(loginModel.getAccountId());//获取签约状态的接口
            }
        } else if (type.equals("getSignInfo")) {//判断是否去签约页面
            String contractSign = (String) object;
            // A sign status of "0" opens ExplainActivity; any other string opens MainActivity.
            // Both close the login screen.
            if (contractSign.equals("0")) {
                activity.startActivity(new Intent(activity, ExplainActivity.class));
                finish();
            } else {
                MainActivity.start(activity);
                finish();
            }
        } else if (type.equals("wxLogin")) {//微信登录
            // The WeChat flag is set before the model is checked, so it is true even when the
            // model is null.
            prefs.setWxLogin(true);
            WxLoginModel wxLoginModel = (WxLoginModel) object;
            if (wxLoginModel != null) {
                prefs.setRealName(wxLoginModel.getRealName());
                prefs.setToken(wxLoginModel.getToken());
                prefs.setAccountId(wxLoginModel.getAccountId());
                ((LoginPresenter) presenter).getSignInfo(wxLoginModel.getAccountId());//获取签约状态的接口
            }
        }
    }

    @Override
    public void onFailed(String message, String type) {
        // A failed WeChat login clears the WeChat flag and opens UpdatePwdActivity with the code
        // saved in onShowEventMessage.
        if (type.equals("wxLogin")) {
            prefs.setWxLogin(false);
            Intent intent = new Intent(activity, UpdatePwdActivity.class);
            intent.putExtra("code", wxCode);
            activity.startActivity(intent);
        }
        // The server message is shown for every failure type, including after the WeChat redirect.
        ToastUtil.show(message);
    }

}
