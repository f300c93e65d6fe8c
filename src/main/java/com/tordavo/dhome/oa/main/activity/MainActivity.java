/*
 * Hosts the main screen, a ViewPager of five fragments driven by five radio buttons, with two
 * inverse index tables that translate between button order and page order. initViews checks
 * whether notifications are enabled and may offer a dialog that leads to the system settings.
 * initData builds the pages, registers on the default EventBus and subscribes to
 * DataManager.getSetting() through a SettingPresenter. onSuccessful expects an integer and offers
 * an update when it exceeds 138. The back key sends the user to the home screen instead of closing
 * this screen. The radioButtons array must be filled in initData before any clicks or page changes
 * arrive.
 */
package com.tordavo.dhome.oa.main.activity;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import adapter.FragmentListPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import cache.CacheUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.fragment.ContactFragment;
import com.tordavo.dhome.oa.main.fragment.HomeFragment;
import com.tordavo.dhome.oa.main.fragment.ManagerFragment;
import com.tordavo.dhome.oa.main.fragment.MyFragment;
import com.tordavo.dhome.oa.main.fragment.TrendFragment;
import com.tordavo.dhome.oa.my.model.EventSwitch;

import com.tordavo.dhome.oa.view.PublicView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter.SettingCallback;
import app.presenter.SettingPresenter;

import statusbar.StatusBarUtil;

import app.support.DialogUtils;

import toast.ToastUtil;

import widget.CustomDialog;

public class MainActivity extends BaseActivity implements PublicView {
    /**
     * Maps a button's index in radioButtons to a page index in the adapter. For example, index 2
     * (radioButton3) opens page 3, and index 4 (radioButton5) opens page 2, where TrendFragment
     * sits.
     */
    public static final int[] tabToPage = {0, 1, 3, 4, 2};
    /**
     * This is the inverse of tabToPage: pageToTab[tabToPage[i]] == i for every i from 0 to 4. For
     * example, page 3 maps back to index 2. Change both tables together, or a click and the tab it
     * checks will disagree.
     */
    public static final int[] pageToTab = {0, 1, 4, 2, 3};
    @BindView(R.id.main_vp)
    ViewPager viewPager;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;
    /**
     * Added to the pager in initData so swipes keep the checked button in step with the page.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener();
    /**
     * Built in initData in button order 1 to 5, after binding. onClick and the page listener index
     * into it, so it is null until then.
     */
    public RadioButton[] radioButtons;

    /**
     * Starts this screen from any BaseActivity with a plain intent, with no extras or flags.
     */
    public static void start(BaseActivity mActivity) {
        Intent intent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Brings the launcher's home screen to the front before the default back handling runs.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory("android.intent.category.HOME");
        this.startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void initViews() {
        // Starts as true, so a failed reflective check below never triggers the prompt.
        boolean notificationEnable = true;

        // From API 26 the NotificationManager reports the setting directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationEnable = manager.areNotificationsEnabled();
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            String pkg = getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                // Below API 26, reads the OP_POST_NOTIFICATION field and calls checkOpNoThrow by
                // reflection. Notifications count as enabled only when the result equals
                // MODE_ALLOWED.
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        int.class, int.class, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the argument passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                notificationEnable = ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg)
                        == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | InvocationTargetException | IllegalAccessException e) {
                // Any reflection failure is only logged, and notificationEnable stays true.
                e.printStackTrace();
            }
        }
        if (!notificationEnable) {
            // A true value stored under "openNotificationSettings" suppresses the prompt.
            if (!(Boolean) CacheUtils.get(false, "openNotificationSettings")) {
                DialogUtils.showConfirmDialog("通知权限", "检测到您未开启林相通知权限,为准确接收消息推送,请手动开启通知权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Context context = MainActivity.this;
                        Intent intent = new Intent();
                        // Picks the settings screen by API level. From 26 it opens the per-app
                        // notification page with the standard package extra. From 21 to 25 it uses
                        // the same action with app_package and app_uid extras. Earlier versions
                        // get the app details page.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.1
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", context.getPackageName());
                            intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        } else {
                            // 其他
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                        }
                        context.startActivity(intent);
                    }
                });
                // The flag is stored as soon as the dialog is shown, not when the user confirms,
                // so dismissing the dialog still uses up the one showing.
                CacheUtils.put(true, "openNotificationSettings");
            }
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.setStatusBar(this);
        radioButtons = new RadioButton[]{radioButton1, radioButton2, radioButton3, radioButton4, radioButton5};
        // Paired with the unregister in onDestroy. onShowEventMessage receives EventSwitch posts
        // only while registered.
        EventBus.getDefault().register(this);
        SharedPreferences.Editor showEditor = MyApplication.getInstance().getUserPrefs().editor;
        // Resets the "show" and "contact" user preferences to false each time this screen
        // initializes.
        showEditor.putBoolean("show", false);
        showEditor.apply();
        SharedPreferences.Editor contactEditor = MyApplication.getInstance().getUserPrefs().editor;
        contactEditor.putBoolean("contact", false);
        contactEditor.apply();
        HomeFragment home = new HomeFragment();
        ManagerFragment management = new ManagerFragment();
        ContactFragment contact = new ContactFragment();
        MyFragment my = new MyFragment();
        TrendFragment dynamic = new TrendFragment();
        // List order fixes the page indices: HomeFragment 0, ManagerFragment 1, TrendFragment 2,
        // ContactFragment 3, MyFragment 4. tabToPage and pageToTab depend on this order.
        ArrayList fragments = new ArrayList<>();
        fragments.add(home);
        fragments.add(management);
        fragments.add(dynamic);
        fragments.add(contact);
        fragments.add(my);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (5) keeps every page's fragment alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The cast holds only because createPresenter returns a SettingPresenter, so change the
        // two together.
        SettingPresenter presenter = (SettingPresenter) this.presenter;
        presenter.subscribeObservable(((DataManager) presenter.details).getSetting(),
                new SettingCallback(presenter, (LoadingView) presenter.info));
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * No ids are listed here. Clicks reach this method through the Radio1 to Radio5 listeners that
     * MainActivity_ViewBinding attaches.
     */
    @OnClick()
    public void onClick(View v) {
        int id = v.getId();
        // Finds the clicked button's index and translates it through tabToPage. For example,
        // radioButton5 is index 4, which gives page 2. Clicking the page already shown does
        // nothing, and passing false skips the smooth scroll.
        for (int i = 0; i < radioButtons.length; i++) {
            if (radioButtons[i].getId() == id) {
                int page = tabToPage[i];
                if (viewPager.getCurrentItem() != page) {
                    viewPager.setCurrentItem(page, false);
                }
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay matched with the register in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It is consumed here and the home screen is shown
        // without finishing this activity, and other keys get the default handling.
        if (keyCode == 4) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory("android.intent.category.HOME");
            this.startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the main thread whatever thread posted the EventSwitch. It shows a toast saying the
     * identity switch succeeded and returns the pager to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventSwitch eventSwitch) {
        ToastUtil.show("身份切换成功");
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onSuccessful(Object o, String type) {
        // Expects o to be an Integer, so any other type makes the cast throw. Only a value above
        // 138 shows the update dialog, whose confirm action opens a fixed download address with
        // ACTION_VIEW.
        int versionCode = (int) o;
        if (versionCode > 138) {
            DialogUtils.showUpdateDialog(new CustomDialog(this), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri uri = Uri.parse("https://downloads.example/apk/OA/lx.apk");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onFailed(String msg, String type) {

    }

    /**
     * Keeps the radio buttons in step with the pager. For example, page 2 maps to index 4, so
     * swiping to TrendFragment checks radioButton5. Positions outside 0 to 4 are ignored.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < pageToTab.length) {
                // id holds an index into radioButtons, not a view id.
                int id = pageToTab[position];
                radioButtons[id].setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }
    }
}
