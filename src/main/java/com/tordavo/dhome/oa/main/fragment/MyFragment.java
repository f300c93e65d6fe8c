/*
 * Shows the user's avatar, name and department, loaded through MyInfoPresenter, and opens profile,
 * message, management, settings and two web pages from its rows. initViews passes a fresh offset
 * listener to the app bar, registers with EventBus, loads the user prefs, marks the view created
 * and calls initData. initData requests getMyInfo once while the view exists and the fragment is
 * visible. w clears those flags so a new view loads again. onSuccessful fills the header and saves
 * the user id in the prefs. An EventRefresh reloads the info, first starting login when no org id
 * is stored.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;
import androidx.core.widget.NestedScrollView;

import app.base.ActivityStack;
import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import image.AuthenticatedUrl;
import app.presenter.MyInfoCallback;
import app.presenter.MyInfoPresenter;
import app.support.CommonUtils;
import app.support.PrefsStore;
import com.tordavo.dhome.oa.view.PublicView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.activity.MessageActivity;
import com.tordavo.dhome.oa.my.activity.MyInfoActivity;
import com.tordavo.dhome.oa.my.activity.MyManagerActivity;
import com.tordavo.dhome.oa.my.activity.SettingActivity;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements PublicView {
  @BindView(R.id.my_icon)
  ImageView icon;
  @BindView(R.id.my_name)
  TextView name;
  @BindView(R.id.my_depart)
  TextView depart;
  @BindView(R.id.appbarLayout)
  AppBarLayout appbar;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.title)
  LinearLayout title;
  @BindView(R.id.tv_my_ll)
  LinearLayout tv_ll;
  /**
   * Kept so the same instance can be passed to appbar.d in a later initViews or in w.
   */
  public MyOffsetListener offsetListener;

  public PrefsStore userCache;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my;
  }

  @Override
  public void initViews() {
    CommonUtils.dpToPx(activity, 40.0F);
    CommonUtils.dpToPx(activity, 180.0F);
    if (offsetListener != null) {
      appbar.removeOnOffsetChangedListener(offsetListener);
    }
    offsetListener = new MyOffsetListener(this);
    appbar.addOnOffsetChangedListener(offsetListener);
    EventBus.getDefault().register(this);
    userCache = MyApplication.getInstance().getUserPrefs();
    // Must be true before initData, which checks it together with visible and dataRequested.
    viewCreated = true;
    initData();
  }

  /**
   * Cleared in w. onShowEventMessage loads without checking it.
   */
  public boolean dataRequested = false;

  public boolean viewCreated = false;

  @Override
  public void initData() {
    if (viewCreated && visible && !dataRequested) {
      dataRequested = true;
      MyInfoPresenter myInfoPresenter = (MyInfoPresenter) presenter;
      // The request is built here rather than inside the presenter. The presenter's dataManager is
      // cast to DataManager for getMyInfo. The result goes to a MyInfoCallback built from the
      // presenter and its view cast to LoadingView.
      myInfoPresenter.subscribeObservable(((DataManager) myInfoPresenter.details).getMyInfo(),
          new MyInfoCallback(myInfoPresenter, (LoadingView) myInfoPresenter.info));
    }
  }

  @OnClick({R.id.my_info_ll, R.id.my_message_rl,R.id.attend_collect_rl
      , R.id.my_data_rl, R.id.system_set_rl,R.id.company_rl})
  public void onClickView(View view) {
    // Four rows start activities directly. my_data_rl and company_rl instead call
    // WebViewActivity.start with 0, a key string and a display title.
    switch (view.getId()) {
      case R.id.my_info_ll: {
        Context context = activity;
        context.startActivity(new Intent(context, MyInfoActivity.class));
        break;
      }
      case R.id.my_message_rl: {
        Context context = activity;
        context.startActivity(new Intent(context, MessageActivity.class));
        break;
      }
      case R.id.attend_collect_rl: {
        Context context = activity;
        context.startActivity(new Intent(context, MyManagerActivity.class));
        break;
      }
      case R.id.my_data_rl:
        WebViewActivity.start(activity, 0, "userSource","数据中心");
        break;
      case R.id.system_set_rl: {
        Context context = activity;
        context.startActivity(new Intent(context, SettingActivity.class));
        break;
      }
      case R.id.company_rl:
        WebViewActivity.start(activity, 0, "company","单位信息");
        break;
    }
  }

  @Override
  public void onDestroyView() {
    // Resets both flags after super.w so that the next initViews requests the info again.
    super.onDestroyView();
    dataRequested = false;
    viewCreated = false;
    if (offsetListener != null && appbar != null) {
      appbar.removeOnOffsetChangedListener(offsetListener);
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }


  @Override
  public SpannableBuilder createPresenter() {
    return new MyInfoPresenter(this);
  }

  @Override
  public void onSuccessful(Object result, String code) {
    // A null result leaves the header unchanged and writes nothing to the prefs.
    MyInfoModel info = (MyInfoModel) result;
    if (info != null) {
      // TextUtils.isEmpty treats null and "" alike. A non-empty avatar is wrapped in
      // AuthenticatedUrl and loaded by Glide into icon. Otherwise icon shows the resource
      // CommonUtils picks for the gender.
      if (!TextUtils.isEmpty(info.getAvatar())) {
        Glide.with(activity).load(
            new AuthenticatedUrl(info.getAvatar(), Headers.DEFAULT)).into(icon);
      } else {
        icon.setImageResource(CommonUtils.avatarResourceForGender(info.getGender()));
      }
      name.setText(info.getRealName());
      depart.setText(info.getDepartmentName());
      // userCache is set in initViews, which always runs before any request is made here. apply
      // updates the preferences in memory right away and writes to disk in the background.
      SharedPreferences.Editor editor = userCache.editor;
      editor.putInt("userId", info.getId());
      editor.apply();
    }
  }

  @Override
  public void onFailed(String msg, String code) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowEventMessage(EventRefresh event) {
    // With an empty stored org id, all activities are finished and login is started. The info
    // request below still runs in both cases.
    if (TextUtils.isEmpty(userCache.getOrgId())) {
      ActivityStack.finishAll();
      LoginActivity.start(activity);
    }
    MyInfoPresenter myInfoPresenter = (MyInfoPresenter) presenter;
    myInfoPresenter.subscribeObservable(((DataManager) myInfoPresenter.details).getMyInfo(),
        new MyInfoCallback(myInfoPresenter, (LoadingView) myInfoPresenter.info));

  }
}
