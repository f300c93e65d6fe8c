/*
 * Shows the launch screen and decides where the app goes next: the login page, the main page or
 * the explain page. On first run it shows an agreement dialog and waits for the user to confirm.
 * Once confirmation has been cached, it schedules the next screen after one second, based on
 * whether a token is stored. Login results arriving through PublicView store the user's
 * details and then fetch sign info, whose answer picks between the main and explain pages, while
 * any failure sends the user to login. A WxCode event posted on the EventBus starts a Wx login
 * that takes the same path.
 */
package com.tordavo.dhome.oa.splash.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cache.CacheUtils;

import com.tordavo.dhome.oa.view.PublicView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.UserModel;
import com.tordavo.dhome.oa.login.model.WxCode;
import com.tordavo.dhome.oa.login.model.WxLoginModel;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.init.AppInitializer;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

import presenter.SignInfoCallback;
import presenter.SplashPresenter;
import presenter.WxLoginCallback;

import splash.DismissDialogListener;
import splash.PrivacyPolicySpan;
import splash.UserAgreementSpan;

import app.support.CommonUtils;
import app.support.PrefsStore;
import app.support.StorageUtils;

import statusbar.StatusBarUtil;

public class SplashActivity extends BaseActivity implements PublicView {
    @BindView(R.id.progress_splash)
    AVLoadingIndicatorView progress_splash;
    /**
     * Shared with RemindConfirmListener, which posts the same delayed navigation messages to it.
     */
    public final SplashHandler handler = new SplashHandler(this);
    /**
     * Also read by RemindConfirmListener so it can dismiss the dialog after confirmation; stays
     * null when the agreement was already accepted.
     */
    public AlertDialog remindDialog;
    public PrefsStore preferences;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Pairs with the unregister in onDestroy; without it the WxCode events handled by
        // onShowEventMessage would not arrive.
        EventBus.getDefault().register(this);//注册广播
        StatusBarUtil.setTranslucent(this);
        preferences = MyApplication.getInstance().getUserPrefs();
        System.currentTimeMillis();
        progress_splash.show();
        preferences.prefs.getString("phone", "");
        preferences.prefs.getString("password", "");
        SharedPreferences.Editor editor = preferences.editor;
        editor.putBoolean("oaTag", true);
        editor.apply();
        // RemindConfirmListener stores true under this key; until then the dialog is shown and
        // navigation waits for that listener. This local shadows the dialog field, which is why
        // the dialog below is assigned through this.
        Boolean remindDialog = (Boolean) CacheUtils.get(false, "remindDialog");
        if (remindDialog) {
            // Any non-empty stored token leads to the main page, and an empty or missing one leads
            // to login, both after one second.
            if (!TextUtils.isEmpty(preferences.getToken())) {
                handler.sendEmptyMessageDelayed(2, 1000L);
            } else {
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View inflate = layoutInflater.inflate(R.layout.item_remind_dialog, null);
            builder.setView(inflate);
            RelativeLayout cancelDialog = inflate.findViewById(R.id.item_remind_dialog_cancel);
            RelativeLayout confirmDialog = inflate.findViewById(R.id.item_remind_dialog_confirm);
            TextView agreement_privacy_tv = inflate.findViewById(R.id.item_remind_dialog_private);
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            // The text is 21 characters long. Span 8 to 14 covers the bracketed user-agreement
            // title at indices 8 to 13, and span 15 to 21 covers the privacy-policy title at 15 to
            // 20, since the end index is exclusive. Changing the wording means recounting both
            // ranges.
            builder2.append("您可以阅读完整版《用户协议》和《隐私政策》");
            builder2.setSpan(new UserAgreementSpan(this), 8, 14, 0);
            builder2.setSpan(new PrivacyPolicySpan(this), 15, 21, 0);
            agreement_privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
            agreement_privacy_tv.setText(builder2, TextView.BufferType.SPANNABLE);
            cancelDialog.setOnClickListener(new DismissDialogListener(this));
            confirmDialog.setOnClickListener(new RemindConfirmListener(this));
            this.remindDialog = builder.create();
            this.remindDialog.setCanceledOnTouchOutside(false);//点击屏幕其他位置，弹窗不消失
            this.remindDialog.show();
        }
        // Runs on every launch whatever the dialog state, but only when the cached checkbox flag
        // is true; it creates storage directories and starts push setup.
        Boolean checkbox = (Boolean) CacheUtils.get(false, "checkbox");
        if (checkbox) {
            StorageUtils.createDirs();
            AppInitializer.init(this);
            CommonUtils.initPush(getApplicationContext());
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public final void onSuccessful(Object object, String requstTag) {
        // On login success it stores the name, the already-saved phone and password, and the new
        // token, then requests sign info for the account so the next screen can be picked. A null
        // model leaves the splash screen where it is.
        if (requstTag.equals("login")) {
            UserModel userModel = (UserModel) object;
            if (userModel != null) {
                preferences.setRealName(userModel.getRealName());
                SharedPreferences.Editor editor = preferences.editor;
                editor.putString("phone", preferences.prefs.getString("phone", ""));
                editor.apply();
                preferences.setPassword(preferences.prefs.getString("password", ""));
                preferences.setToken(userModel.getToken());
                SplashPresenter splashPresenter = (SplashPresenter) presenter;
                splashPresenter.subscribeObservable(((DataManager) splashPresenter.details).getSignInfo(userModel.getAccountId()),
                        new SignInfoCallback(splashPresenter, (LoadingView) splashPresenter.info));
            }
        } else if (requstTag.equals("getSignInfo")) {
            String data = (String) object;
            // Sign info of exactly "0" leads to the explain page; any other value leads to the
            // main page.
            if (data.equals("0")) {
                handler.sendEmptyMessageDelayed(3, 1000L);
            } else {
                handler.sendEmptyMessageDelayed(2, 1000L);
            }
        } else if (requstTag.equals("wxLogin")) {
            // The Wx-login flag is set before the model is checked; unlike the login branch, this
            // one also stores the account id.
            preferences.setWxLogin(true);
            WxLoginModel userModel = (WxLoginModel) object;
            if (userModel != null) {
                preferences.setRealName(userModel.getRealName());
                preferences.setToken(userModel.getToken());
                preferences.setAccountId(userModel.getAccountId());
                SplashPresenter splashPresenter = (SplashPresenter) presenter;
                splashPresenter.subscribeObservable(((DataManager) splashPresenter.details).getSignInfo(userModel.getAccountId()),
                        new SignInfoCallback(splashPresenter, (LoadingView) splashPresenter.info));
            }
        }
    }

    @Override
    public final void onFailed(String msg, String requstTag) {
        // Every failure, whatever its request tag, ends on the login page; only a failed Wx login
        // also clears the Wx-login flag.
        if (requstTag.equals("wxLogin")) {
            preferences.setWxLogin(false);
        }
        LoginActivity.start(this);
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(WxCode wxCode) {
        // A null event is ignored; otherwise the code is sent with the other two wxLogin arguments
        // left null.
        if (wxCode != null) {
            SplashPresenter splashPresenter = (SplashPresenter) presenter;
            String code = wxCode.getCode();
            splashPresenter.subscribeObservable(((DataManager) splashPresenter.details).wxLogin(code, null, null),
                    new WxLoginCallback(splashPresenter, (LoadingView) splashPresenter.info));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending one-second navigation from opening a screen
        // after this one is gone.
        handler.removeCallbacksAndMessages(null);//退出消息队列
        EventBus.getDefault().unregister(this);//取消注册广播
        if (progress_splash != null && progress_splash.isShown()) {
            progress_splash.hide();
        }
    }

    /**
     * Runs on the main looper and holds the activity weakly, so a message waiting out its delay
     * does not keep a closed activity in memory. It ignores messages once the activity is
     * finishing or destroyed, so only the first navigation message to arrive takes effect.
     */
    public static final class SplashHandler extends Handler {
        public final WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            SplashActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // 1 登录页，2 主页，3 说明页
            if (msg.what == 1) {
                LoginActivity.start(activity);
                activity.finish();
            } else if (msg.what == 2) {
                MainActivity.start(activity);
                activity.finish();
            } else if (msg.what == 3) {
                Intent intent = new Intent(activity, ExplainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
