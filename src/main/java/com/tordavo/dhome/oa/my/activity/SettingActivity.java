/*
 * Drives the about and settings screen. It shows the version and company, and offers organization
 * switching, update checks, the agreement pages, feedback, cache cleaning, web-session exit, exit
 * and deregistration. Each server call goes through AccountPresenter.subscribeObservable with a
 * callback object, and its result returns to onSuccessful keyed by a tag string. The activity is
 * registered on EventBus from initData until onDestroy. An EventRefresh then triggers switchLogin,
 * clears the stored project and closes the screen. logout removes push registrations according to
 * stored flags, finishes every activity and opens login.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.AgreeActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.model.OrgModel;
import com.tordavo.dhome.oa.my.model.EventSwitch;
import com.tordavo.dhome.oa.view.CommomDialog;
import com.tordavo.dhome.oa.view.PublicView;
import com.tencent.android.tpush.XGPushManager;

import app.my.ui.MarketLinkListener;
import app.my.ui.ApkDownloadListener;
import app.my.ui.DialogCloseListener;
import app.my.ui.LogoutClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.oa.presenter.AccountPresenter;
import app.oa.presenter.ExitCallback;
import app.oa.presenter.OrgInfoCallback;
import app.oa.presenter.SettingCallback;
import app.oa.presenter.SwitchLoginCallback;
import app.oa.presenter.WebExitCallback;
import app.oa.presenter.WebStatusCallback;

import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.support.ChainedRunnable;
import app.support.DialogUtils;
import app.support.PrefsStore;
import app.support.ThreadUtils;

import app.base.ActivityStack;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

public class SettingActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.version_rl)
    RelativeLayout version_rl;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.setting_name)
    TextView setting_name;
    @BindView(R.id.exit_top)
    View exit_top;
    @BindView(R.id.exit_web_btn)
    RelativeLayout exit_web_btn;

    /**
     * User preference store that supplies the company, org id, account id and push flags; its
     * editor is written directly.
     */
    public PrefsStore prefs;
    /**
     * Rebuilt on every logout_btn click and kept after show.
     */
    public AlertDialog logoutDialog;
    /**
     * Non-null when the starting intent carried data. In that case cancel and back start
     * MainActivity first if it is not already in the stack.
     */
    public Uri data;

    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initViews() { }

    @Override
    public final void initData() {
        data = getIntent().getData();

        // Must pair with the unregister in onDestroy; onShowEventMessage receives EventRefresh on
        // the main thread.
        EventBus.getDefault().register(this);

        title.setText("关于");
        confirm.setVisibility(View.INVISIBLE);
        prefs = MyApplication.getInstance().getUserPrefs();
        String versionName;
        try {
            versionName = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
            versionName = "";
        }
        version.setText("v" + versionName);
        setting_name.setText(prefs.getCompany());

        AccountPresenter accountPresenter = (AccountPresenter) presenter;
        // Asks the server whether a web session is active; the answer returns as "getWebStatus".
        accountPresenter.subscribeObservable(((DataManager) accountPresenter.details).getWebStatus(), new WebStatusCallback(accountPresenter, (LoadingView) accountPresenter.info));
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public final void onSuccessful(Object data, String tag) {
        // With several organizations, a dialog lists all except the current one; orgs 5, 7 and 9
        // with current 7 list 5 and 9. Exactly one organization is stored as current and a toast
        // is shown. A null or empty list does nothing.
        if (tag.equals("getOrgInfo")) {
            List<OrgModel> orgModels = (List<OrgModel>) data;
            if (orgModels != null && orgModels.size() > 0) {
                if (orgModels.size() > 1) {
                    final ArrayList<OrgModel> models = new ArrayList<>();
                    for (int i = 0; i < orgModels.size(); i++) {
                        // Compared as strings because the stored org id is a string.
                        String orgId = prefs.getOrgId();
                        if (!orgId.equals(String.valueOf(orgModels.get(i).getOrgId()))) {
                            models.add(orgModels.get(i));
                        }
                    }
                    new CommomDialog(SettingActivity.this, activity, models, 1).show();
                } else {
                    String shortName = orgModels.get(0).getShortName();
                    String orgName = orgModels.get(0).getOrgName();
                    // Writes go through the shared editor, and each apply commits what was put
                    // before it.
                    SharedPreferences.Editor editor = prefs.editor;
                    editor.putString("Company", shortName);
                    editor.putString("orgName", orgName);
                    editor.apply();
                    editor.putString("orgId", String.valueOf(orgModels.get(0).getOrgId()));
                    editor.apply();
                    ToastUtil.show("暂无其他身份");
                }
            }
        } else if (tag.equals("getWebStatus")) {
            // true shows the web-exit button and hides exit_top; false does the reverse.
            if ((boolean) data) {
                exit_top.setVisibility(View.GONE);
                exit_web_btn.setVisibility(View.VISIBLE);
            } else {
                exit_top.setVisibility(View.VISIBLE);
                exit_web_btn.setVisibility(View.GONE);
            }
        } else if (tag.equals("webExit")) {
            // After a successful web exit, the normal exit control returns and the web-exit button
            // hides.
            if ((boolean) data) {
                ToastUtil.show("电脑端注销成功");
                exit_top.setVisibility(View.VISIBLE);
                exit_web_btn.setVisibility(View.GONE);
            }
        } else if (tag.equals("logout")) {
            // Local logout runs only after the server reports a successful deregistration.
            if ((boolean) data) {
                ToastUtil.show("注销成功");
                logout();
            }
        } else if (tag.equals("getSetting")) {
            // The server value is compared with 138. For example, 139 opens the update dialog with
            // market and APK download listeners, while 138 or lower shows the up-to-date toast.
            int versionCode = (int) data;
            if (versionCode > 138) {
                DialogUtils.showUpdateDialog(new MarketLinkListener(this), new ApkDownloadListener(this));
            } else {
                ToastUtil.show("已是最新版本");
            }
        }
    }

    @Override
    public final void onFailed(String error, String tag) {
        ToastUtil.show(error);
    }

    @OnClick(value = {R.id.cancel, R.id.switchRl, R.id.exit_btn, R.id.exit_web_btn, R.id.logout_btn, R.id.version_rl
                    , R.id.agree_rl, R.id.private_rl, R.id.feedback_rl, R.id.clean_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // When the screen was started with intent data, leaving it first makes sure
                // MainActivity exists, so closing does not leave the app without it.
                if (data != null) {
                    if (!ActivityStack.hasMainActivity()) {
                        MainActivity.start(activity);
                    }
                }
                finish();
                break;
            case R.id.switchRl:
                // A missing account id falls back to 0; the result returns as "getOrgInfo".
                int userId = prefs.prefs.getInt("accountId", 0);
                AccountPresenter accountPresenter = (AccountPresenter) presenter;
                accountPresenter.subscribeObservable(((DataManager) accountPresenter.details).getOrgInfo(userId), new OrgInfoCallback(accountPresenter, (LoadingView) accountPresenter.info));
                break;
            case R.id.version_rl:
                AccountPresenter getVersion = (AccountPresenter) presenter;
                // The result returns as "getSetting" and is handled by the version comparison in
                // onSuccessful.
                getVersion.subscribeObservable(((DataManager) getVersion.details).getSetting(), new SettingCallback(getVersion, (LoadingView) getVersion.info));
                break;
            case R.id.agree_rl:
                // The same activity serves both pages, picked by 0 for the agreement and 1 for
                // privacy.
                AgreeActivity.start(activity, 0);
                break;
            case R.id.private_rl:
                AgreeActivity.start(activity, 1);
                break;
            case R.id.feedback_rl:
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                break;
            case R.id.exit_btn:
                AccountPresenter logOut = (AccountPresenter) presenter;
                // The exit request is sent, and local logout runs at once without waiting for its
                // response.
                logOut.subscribeObservable(((DataManager) logOut.details).exit(), new ExitCallback(logOut, (LoadingView) logOut.info));
                logout();
                break;
            case R.id.exit_web_btn:
                AccountPresenter webExit = (AccountPresenter) presenter;
                // The result returns as "webExit".
                webExit.subscribeObservable(((DataManager) webExit.details).webExit(), new WebExitCallback(webExit, (LoadingView) webExit.info));
                break;
            case R.id.logout_btn:
                // A new confirmation dialog is built on every click. Both buttons get listeners
                // created with this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_remind, null);
                builder.setView(dialogView);
                RelativeLayout cleanDialog = (RelativeLayout) dialogView.findViewById(R.id.clean_dialog);
                RelativeLayout confirmDialog = (RelativeLayout) dialogView.findViewById(R.id.confirm_dialog);
                TextView remind_title = (TextView)dialogView.findViewById(R.id.remind_title);
                TextView remind_tv = (TextView)dialogView.findViewById(R.id.remind_tv);
                remind_title.setText("注销");
                remind_tv.setText("注销将清除您的所有账号信息，确认要注销吗？");
                cleanDialog.setOnClickListener(new DialogCloseListener(this));
                confirmDialog.setOnClickListener(new LogoutClickListener(this));
                logoutDialog = builder.create();
                // Touching outside does not dismiss the dialog, so the user must act on it.
                logoutDialog.setCanceledOnTouchOutside(false);
                logoutDialog.show();
                break;
            case R.id.clean_rl:
                // The cleanup runs off the main thread on the shared executor. ChainedRunnable
                // receives the clean task and then the toast task.
                CacheCleanTask cache = new CacheCleanTask();
                CacheCleanDoneTask done = new CacheCleanDoneTask();
                ThreadUtils.EXECUTOR.execute(new ChainedRunnable(cache, done));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBackPressed() {
        // Same MainActivity check as the cancel button, so back and cancel behave alike.
        if (data != null) {
            if (!ActivityStack.hasMainActivity()) {
                MainActivity.start(activity);
            }
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventRefresh event) {
        // Reacts to EventRefresh on the main thread. It requests switchLogin, shows the new
        // company, clears the stored project name and id, and finishes. It then posts EventSwitch
        // for the project components to pick up.
        AccountPresenter switchPresenter = (AccountPresenter) presenter;
        switchPresenter.subscribeObservable(((DataManager) switchPresenter.details).switchLogin(), new SwitchLoginCallback(switchPresenter, (LoadingView) switchPresenter.info));
        setting_name.setText(prefs.getCompany());

        SharedPreferences.Editor editor = prefs.editor;
        editor.putString("projectName", "");
        editor.apply();
        editor.putString("projectId", "");
        editor.apply();
        finish();

        // 通知切换项目组件
        EventBus.getDefault().post(new EventSwitch());
    }

    /**
     * Each push cleanup runs only when its stored flag is true, and missing flags count as false.
     * Tags are rebuilt from the stored ids, so org 7 and department 3 give "prd_org_7" and
     * "prd_dept_3". The WeChat login flag is then cleared, every activity is finished and login is
     * started.
     */
    public final void logout() {
        // 解绑推送
        if (prefs.prefs.getBoolean("register", false)) {
            XGPushManager.unregisterPush(activity);
        }
        if (prefs.prefs.getBoolean("account", false)) {
            TPushAccountCallback callback = new TPushAccountCallback();
            HashSet<Integer> accountsType = new HashSet<>();
            accountsType.add(XGPushManager.AccountType.UNKNOWN.getValue());
            XGPushManager.delAccounts(activity, accountsType, callback);
        }
        if (prefs.prefs.getBoolean("tag", false)) {
            TPushTagCallback callback = new TPushTagCallback();
            HashSet<String> tags = new HashSet<>();
            tags.add("prd_org_" + prefs.getOrgId());
            tags.add("prd_dept_" + prefs.prefs.getString("departId", ""));
            // The operation name gets the current time in milliseconds appended.
            XGPushManager.delTags(activity,"setTags:"+System.currentTimeMillis(), tags, callback);
        }
        // 清除微信登录
        prefs.setWxLogin(false);
        // Finishing every activity before starting login leaves login as the only screen.
        ActivityStack.finishAll();
        LoginActivity.start(activity);
    }
}
