/*
 * Shared base for the app's screens. onCreate fixes the orientation, sets the subclass layout,
 * binds views, creates the presenter, hooks a BackgroundFactory into the inflater and colors the
 * status bar. It then calls initData and initViews and records the activity in ActivityStack.
 * Because the hooks run after binding and presenter creation, subclasses may use bound fields and
 * the presenter inside them. onDestroy undoes this: it unbinds views, detaches the presenter's
 * view, dismisses dialogs and leaves the stack. The LoadingView callbacks drive lazily created
 * loading and progress dialogs, and onErrorCode sends the user back to login on session error
 * codes.
 */
package com.tordavo.dhome.oa.base;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import statusbar.StatusBarUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatDelegate;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.view.LoadingDialog;
import com.tordavo.dhome.oa.view.ProgressDialog;

import com.noober.background.BackgroundFactory;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import toast.ToastUtil;

import app.base.ActivityStack;

import app.support.PrefsStore;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;

/**
 * P is the presenter type returned by createPresenter. The activity itself is the LoadingView that
 * subclasses hand to their presenters.
 */
public abstract class BaseActivity<P extends SpannableBuilder> extends FragmentActivity implements LoadingView {

    public ProgressDialog progressDialog;
    public LoadingDialog loadingDialog;
    public Unbinder unbinder;
    public P presenter;
    /**
     * Self reference assigned early in onCreate. Subclasses, showLoading and onErrorCode use it as
     * the Context, and it is null before onCreate runs.
     */
    public BaseActivity activity;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matching is by simple class name. Only a subclass named exactly SignActivity is turned
        // to landscape, and only when it is currently portrait; every other screen is locked to
        // portrait. Failures are only logged, so onCreate carries on.
        if (this.getClass().getSimpleName().equals("SignActivity")) {
            try {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            }
        } else {
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            }
        }
        activity = this;
        // The layout must be set before ButterKnife binds below, because binding searches the
        // decor view for the annotated ids.
        setContentView(getLayoutId());
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.gray_bg));
        // The unbinder is kept so onDestroy can release the bound fields.
        unbinder = ButterKnife.bind(this);
        // The presenter is created after binding but before initData and initViews, so both hooks
        // can rely on it.
        presenter = createPresenter();

        LayoutInflater inflater = getLayoutInflater();
        // Installs a BackgroundFactory on this activity's inflater. setContentView has already run, so
        // only inflations after this point pass through it. With no factory yet, the AppCompat
        // delegate's createView becomes the intercept factory.
        if (inflater.getFactory2() == null) {
            BackgroundFactory factory = new BackgroundFactory();
            if ((Object) this instanceof AppCompatActivity) {
                AppCompatDelegate delegate = ((AppCompatActivity) (Object) this).getDelegate();
                factory.setInterceptFactory((name, context, attrs) -> delegate.createView(null, name, context, attrs));
            }
            inflater.setFactory2(factory);
        } else if (!(inflater.getFactory2() instanceof BackgroundFactory)) {
            // LayoutInflater allows setFactory2 only once. The private mFactorySet flag is
            // therefore cleared by reflection first, and the existing factory is kept as the new
            // BackgroundFactory's second intercept factory. If the field is missing or inaccessible, the
            // exception is logged and the old factory stays in place.
            try {
                Field field = LayoutInflater.class.getDeclaredField("mFactorySet");
                field.setAccessible(true);
                field.setBoolean(inflater, false);
                BackgroundFactory factory = new BackgroundFactory();
                if (inflater.getFactory2() != null) {
                    factory.setInterceptFactory2(inflater.getFactory2());
                } else if (inflater.getFactory() != null) {
                    factory.setInterceptFactory(inflater.getFactory());
                }
                inflater.setFactory2(factory);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // The status bar gets R.color.blue. From API 21 the window draws the bar itself. Older
        // versions get a translucent bar plus a colored view as tall as the status bar.
        int STATUS_BAR_COLOR = getResources().getColor(R.color.blue);
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setStatusBarColor(STATUS_BAR_COLOR);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
            // The fake bar is looked up by id, so a later call reuses and recolors the same view
            // instead of adding another one.
            View fakeStatusBarView = decorView.findViewById(R.id.statusbarutil_fake_status_bar_view);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(STATUS_BAR_COLOR);
            } else {
                View statusBarView = new View(this);
                statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        StatusBarUtil.getStatusBarHeight(this)));
                statusBarView.setBackgroundColor(STATUS_BAR_COLOR);
                statusBarView.setId(R.id.statusbarutil_fake_status_bar_view);
                decorView.addView(statusBarView);
            }
            // Each top-level ViewGroup in the content area is set to fit system windows, so its
            // content is padded below the translucent bar rather than drawn under the fake view.
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            int count = rootView.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = rootView.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    childView.setFitsSystemWindows(true);
                    ((ViewGroup) childView).setClipToPadding(true);
                }
            }
        }
        // initData runs before initViews; both come after binding, presenter creation and status
        // bar setup.
        initData();
        initViews();
        // Registered last, so ActivityStack.finishAll, which onErrorCode calls, also finishes this
        // screen.
        ActivityStack.activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.info = null;
            CompositeDisposable disposables = (CompositeDisposable) presenter.context;
            if (disposables != null) {
                disposables.dispose();
            }
        }
        // A dialog still showing when its activity is destroyed leaks the window, so both dialogs
        // are dismissed here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (presenter != null) {
            presenter.info = null;
            CompositeDisposable disposables = (CompositeDisposable) presenter.context;
            if (disposables != null) {
                disposables.dispose();
            }
        }
        ActivityStack.activities.remove(this);
    }

    /**
     * Init all of the views in activity, you can do injection's work and so on.
     */
    public abstract void initViews();

    /**
     * Init all of the data in activity.
     */
    public abstract void initData();

    /**
     * Provide the layout resource id
     *
     * @return layout resource's id.
     */
    public abstract int getLayoutId();

    /**
     * Show when error occurs.
     *
     * @param message Error message.
     */
    public final void showError(String message) {
        ToastUtil.show(message);
    }

    public abstract P createPresenter();

    @Override
    public final void onErrorCode(BaseModel response) {
        PrefsStore store = MyApplication.getInstance().getUserPrefs();
        if (response.getCode() == 11000 || response.getCode() == 11001) {
            // The exitLogin flag makes 11000 and 11001 act once. The first response sets the flag
            // and logs out; any later one returns here until something else clears the flag.
            if (store.prefs.getBoolean("exitLogin", false)) {
                return;
            } else {
                // The exit request goes through this activity's presenter. Its result is ignored,
                // since ExitLoginCallback has empty hooks.
                presenter.subscribeObservable(DataManager.getInstance().exit(),
                        new ExitLoginCallback(this));
            }
            switch (response.getCode()) {
                case 11000:
                    ToastUtil.show("账号在其他地方登录，请重新登录");
                    break;
                case 11001:
                    ToastUtil.show("登录失效，请重新登录");
                    break;
            }
            // Clears the WeChat login flag and sets exitLogin. apply() writes the change
            // asynchronously.
            store.setWxLogin(false);
            SharedPreferences.Editor editor = store.editor;
            editor.putBoolean("exitLogin", true);
            editor.apply();
            ActivityStack.finishAll();
            LoginActivity.start(this.activity);
        }
        // 11007 has no exitLogin guard, so every such response repeats the toast and the restart
        // of login.
        if (response.getCode() == 11007) {
            ToastUtil.show("暂无机构");
            ActivityStack.finishAll();
            LoginActivity.start(this.activity);
        }
    }

    /**
     * Show ProgressDialog, like upload picture.
     */
    @Override
    public final void showProgress() {
        // The dialog is created once and reused. Its bar restarts on every call, but show() runs
        // only when the dialog is hidden, so repeated calls never stack dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Update ProgressDialog's percent with the given percent parameter.
     *
     * @param percent The percent
     */
    @Override
    public final void onProgress(int percent) {
        // Before the first showProgress the dialog is null, and progress updates are simply
        // dropped.
        if (progressDialog != null) {
            progressDialog.updateProgress(percent);
        }
    }

    /**
     * Hide the ProgressDialog if it has been created.
     */
    @Override
    public final void hideProgress() {
        if (progressDialog != null) {
            // The bar is stopped before the dialog is dismissed; the dialog object is kept for the
            // next showProgress.
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showLoading() {
        // The text depends on the concrete class's simple name: "logging in" for LoginActivity,
        // "loading" for MyInfoActivity and "uploading" for SignActivity. Any other screen shows
        // nothing and must call showLoadingMessage directly.
        if (activity.getClass().getSimpleName().equals("LoginActivity")) {
            showLoadingMessage("登录中...");
        } else if (activity.getClass().getSimpleName().equals("MyInfoActivity")) {
            showLoadingMessage("加载中...");
        } else if (activity.getClass().getSimpleName().equals("SignActivity")) {
            showLoadingMessage("上传中...");
        }
    }

    /**
     * Hide the loading dialog.
     */
    @Override
    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    public final void showLoadingMessage(String message) {
        // Uses one lazily created dialog and replaces its message on each call, so back-to-back
        // calls show the latest text in a single dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
