/*
 * Drives the home screen by reading the stored organisation, requesting the user, sign, daily
 * remind, parking and event data through HomePresenter, and filling the bound views as each result
 * arrives. Loading starts in initViews, which registers with EventBus and calls initData. initData
 * runs only while visible2 and visible are true and pushReady is false, and it sends the first
 * requests once per instance through isInitialized. Every request reports back through
 * onSuccessful or onFailed with a method string that selects the branch to run. EventBus events
 * trigger a full reload or a WxCode binding, and w() clears the gates, stops the scrolling views
 * and unregisters.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.main.list.EventGridAdapter;
import app.main.list.HomeRefreshListener;
import app.main.list.MenuAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.base.ActivityStack;
import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.presenter.BindWxCallback;
import app.presenter.DailyRemindCallback;
import app.presenter.EventCallback;
import app.presenter.HomePresenter;
import app.presenter.OrgInfoCallback;
import app.presenter.ParkListCallback;
import app.presenter.SwitchLoginCallback;
import app.presenter.SystemSignCallback;
import app.presenter.UserInfoCallback;
import app.support.CommonUtils;
import app.support.PrefsStore;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.BannerAdapter;

import com.tordavo.dhome.oa.view.PublicView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.adapter.VerticalBannerView;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.login.model.WxCode;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.EventModel;
import com.tordavo.dhome.oa.main.model.MenuModel;
import com.tordavo.dhome.oa.main.model.OrgModel;
import com.tordavo.dhome.oa.main.model.ParkModel;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.utils.scroll.AutoPollAdapter;
import com.tordavo.dhome.oa.utils.scroll.AutoPollRecyclerView;
import com.tordavo.dhome.oa.utils.scroll.ScrollSpeedLinearLayoutManger;
import com.tordavo.dhome.oa.view.BirthDialog;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.CirclePercentView;
import com.tordavo.dhome.oa.view.CommomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import image.AuthenticatedUrl;

import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as HomePresenter's PublicView and as the AutoPollAdapter item listener; this instance is
 * passed to that adapter when the daily remind list is first built.
 */
public class HomeFragment extends BaseFragment implements PublicView, AutoPollAdapter.ItemListener {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbar;
    @BindView(R.id.fragment_home_short_name)
    TextView fragment_home_short_name;
    @BindView(R.id.home_org_name)
    TextView home_org_name;
    @BindView(R.id.tv_ll)
    LinearLayout tv_ll;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout home_refresh;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.auto_rv)
    AutoPollRecyclerView recyclerView;
    @BindView(R.id.daily_sign_bannerView)
    VerticalBannerView sign_bannerView;
    @BindView(R.id.applyLv)
    GridView applyLv;
    @BindView(R.id.daily_layout)
    LinearLayout daily_layout;
    @BindView(R.id.park_layout)
    LinearLayout park_layout;
    @BindView(R.id.park_residue_count)
    TextView park_residue_count;
    @BindView(R.id.park_user_count)
    TextView park_user_count;
    @BindView(R.id.park_circle_progress)
    CirclePercentView park_circle_progress;
    @BindView(R.id.park_car_residue)
    TextView park_car_residue;
    @BindView(R.id.park_car_use)
    TextView park_car_use;
    @BindView(R.id.circle_layout)
    LinearLayout circle_layout;
    @BindView(R.id.circle_icon)
    CircleImageView circle_icon;
    @BindView(R.id.circle_content)
    TextView circle_content;
    @BindView(R.id.circle_depart)
    TextView circle_depart;
    @BindView(R.id.circle_name)
    TextView circle_name;
    @BindView(R.id.circle_gv)
    GridView circle_gv;
    @BindView(R.id.circle_time)
    TextView circle_time;
    @BindView(R.id.circle_comment_tv)
    TextView circle_comment_tv;
    @BindView(R.id.circle_good_count)
    TextView circle_good_count;
    @BindView(R.id.circle_like_status)
    ImageView circle_like_status;
    @BindView(R.id.park_show)
    ImageView park_show;

    /**
     * Stays null until the first non-empty getSystemSign result, so A() and onVisible start the
     * banner only once it has data.
     */
    public BannerAdapter signBannerAdapter;
    /**
     * Stays null until the first non-empty getDailyRemind result; the same null checks keep
     * recyclerView from being started before it has an adapter.
     */
    public AutoPollAdapter dailyRemindAdapter;
    public MenuAdapter menuAdapter;
    public EventGridAdapter circleAdapter;
    // 防止可见时重复执行初始化
    public boolean pushReady = false;
    public HomeOffsetListener appBarListener;
    /**
     * Set at the end of initViews, so an initData call from onVisible before the views are bound
     * does nothing; w() clears it again.
     */
    public boolean visible2 = false;
    // 初始化标志，防止重复加载
    public boolean isInitialized = false;

    private final ArrayList<String> menuName = new ArrayList<>();
    private final ArrayList<Integer> menuImg = new ArrayList<>();
    /**
     * MenuAdapter holds this same list, so getMenuList clears and refills it in place instead of
     * replacing it.
     */
    public final ArrayList<MenuModel.ListBean> menuList = new ArrayList<>();
    private final ArrayList<EventModel.ListBean> eventList = new ArrayList<>();
    /**
     * Shared with EventGridAdapter and holds at most three image entries from the newest event.
     */
    public final ArrayList<String> circleImages = new ArrayList<>();
    /**
     * Cleared and refilled on each non-empty getDailyRemind result, while the adapter itself is
     * handed the response list.
     */
    public final ArrayList dailyRemindList = new ArrayList<>();
    public PrefsStore appPrefs;
    public boolean menuLoading = false;
    /**
     * Id of the first event in the last getEvent result; it stays 0 until then and is passed to
     * WebViewActivity when circle_layout is clicked.
     */
    public int eventId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public final void onResume() {
        // After super.onResume(), both scrolling views restart when the page is visible, but only if their adapters
        // already exist.
        super.onResume();

        if (getUserVisibleHint()) {
            if (recyclerView != null && dailyRemindAdapter != null) {
                recyclerView.start();
            }
            if (sign_bannerView != null && signBannerAdapter != null) {
                sign_bannerView.start();
            }
        }
    }

    @Override
    public final void initViews() {
        // 注册EventBus
        EventBus.getDefault().register(this);

        // 获取用户信息
        appPrefs = MyApplication.getInstance().getUserPrefs();
        // Cleared every time the view is set up, so the flag is false for as long as this screen
        // is in use.
        appPrefs.editor.putBoolean("exitLogin", false);// 记录是否主动退出登录
        appPrefs.editor.apply();

        // 初始化刷新控件
        home_refresh.setPrimaryColorsId(R.color.blue, R.color.white);

        // 初始化适配器
        menuAdapter = new MenuAdapter(this, activity, menuList);
        // Both adapters wrap the final lists that onSuccessful later mutates, so later
        // notifyDataSetChanged calls see new items without an adapter being rebuilt.
        applyLv.setAdapter(menuAdapter);
        circleAdapter = new EventGridAdapter(this, activity, circleImages);
        circle_gv.setAdapter(circleAdapter);
        home_refresh.setEnableLoadMore(false);
        // 设置刷新监听
        home_refresh.setOnRefreshListener(new HomeRefreshListener(this));

        this.visible2 = true;
        // visible2 is set just before this call, so the first setup can load data at once if
        // visible is already true.
        initData();
    }

    @Override
    public final void initData() {
        // All three conditions must hold, and pushReady is set right away, so repeated onVisible
        // calls in one cycle skip this block.
        if (this.visible2 && visible && !this.pushReady) {
            this.pushReady = true;

            CommonUtils.dpToPx(activity, 40.0F);
            CommonUtils.dpToPx(activity, 180.0F);

            // 清理旧监听器
            if (appBarListener != null) {
                // Removing the previous listener first keeps a single HomeOffsetListener attached
                // when the block runs again after w().
                appbar.removeOnOffsetChangedListener(appBarListener);
            }

            // 添加新监听器
            appBarListener = new HomeOffsetListener(this);
            appbar.addOnOffsetChangedListener(appBarListener);

            // 检查是否已经初始化过数据
            if (!isInitialized) {
                isInitialized = true;

                if(appPrefs==null){
                    appPrefs = MyApplication.getInstance().getUserPrefs();
                }

                // 已有机构时加载首页数据，否则获取机构信息
                if (!TextUtils.isEmpty(appPrefs.getOrgId())) {
                    loadHomeData();
                    // 获取快捷方式列表
                    ((HomePresenter) presenter).loadMenuList();
                    if (!TextUtils.isEmpty(appPrefs.getCompany())) {
                        fragment_home_short_name.setText(appPrefs.getCompany());
                        home_org_name.setText(appPrefs.getCompany());
                    }
                } else {
                    // The "show" flag is written right after the request, so this lookup is sent
                    // once while the flag stays true; accountId falls back to 0 if none is stored.
                    if (!appPrefs.prefs.getBoolean("show", false)) {
                        HomePresenter homePresenter = (HomePresenter) presenter;
                        int accountId = appPrefs.prefs.getInt("accountId", 0);
                        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getOrgInfo(accountId),
                                new OrgInfoCallback(homePresenter, (LoadingView) homePresenter.info));
                        appPrefs.editor.putBoolean("show",true);
                        appPrefs.editor.apply();
                    }
                }
            }
        }
    }

    @Override
    public final void onInvisible() {
        // 停止轮播
        if (recyclerView != null) {
            // Both views are null-checked because the hook can run when views are not bound.
            recyclerView.stop();
        }
        if (sign_bannerView != null) {
            sign_bannerView.stop();
        }
    }

    @Override
    public final void onVisible() {
        // On later calls in the same visible cycle, pushReady makes initData return without doing
        // anything, so only the restarts below take effect.
        initData();

        // 启动轮播
        if (recyclerView != null && dailyRemindAdapter != null) {
            recyclerView.start();
        }
        if (sign_bannerView != null && signBannerAdapter != null) {
            sign_bannerView.start();
        }
    }

    /**
     * 加载首页数据
     */
    public final void loadHomeData() {
        // Sends six independent requests at once. Each callback ends in onSuccessful under its own
        // method name, so sections fill in whatever order the replies come. The menu is not part
        // of this; callers request it separately with loadMenuList.
        HomePresenter homePresenter = (HomePresenter) presenter;
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).switchLogin(),
                new SwitchLoginCallback(homePresenter, (LoadingView) homePresenter.info));
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getMyInfo(),
                new UserInfoCallback(homePresenter, (LoadingView) homePresenter.info));
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getSystemSign(),
                new SystemSignCallback(homePresenter, (LoadingView) homePresenter.info));
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getDailyRemind(),
                new DailyRemindCallback(homePresenter, (LoadingView) homePresenter.info));
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getParkList(),
                new ParkListCallback(homePresenter, (LoadingView) homePresenter.info));
        homePresenter.subscribeObservable(((DataManager) homePresenter.details).getEvent(1, 1),
                new EventCallback(homePresenter, (LoadingView) homePresenter.info));
    }

    @OnClick({R.id.circle_layout, R.id.park_show})
    public void onClickView(View v) {
        // park_show always opens with id 0 and the fixed page key, while circle_layout uses
        // eventId from the latest getEvent result.
        switch (v.getId()) {
            case R.id.park_show:
                WebViewActivity.start(activity, 0, "videoPage", "停车场");
                break;
            case R.id.circle_layout:
                WebViewActivity.start(activity, eventId, "shareDetail", "详情");
                break;
        }
    }

    @Override
    public final void onSuccessful(Object response, String method) {
        // Runs for every reply before the method name is checked, so any single response reaches
        // these calls.
        if (home_refresh != null) {
            home_refresh.finishRefresh();
            home_refresh.finishLoadMore();
        }
        if (method.equals("getOrgInfo")) {
            List<OrgModel> list = (List<OrgModel>) response;
            if (list != null && list.size() > 0) {
                // With several organisations the user picks one in CommomDialog; with one, it is
                // stored directly.
                if (list.size() > 1) {
                    //弹出选择机构列表
                    CommomDialog dialog = new CommomDialog(getActivity(), activity, list, 0);
                    // The listener consumes every key, Back included, so keys cannot close the
                    // dialog.
                    dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
                    dialog.show();
                } else {
                    // Company and orgName are written only when the short name is non-empty, but
                    // orgId is always written. For example, an empty short name still stores the
                    // org id, and the title shows only a Company value that was saved earlier.
                    if (!TextUtils.isEmpty(list.get(0).getShortName())) {
                        appPrefs.editor.putString("Company", list.get(0).getShortName());
                        appPrefs.editor.putString("orgName", list.get(0).getOrgName());
                        appPrefs.editor.apply();
                    }
                    appPrefs.editor.putString("orgId", String.valueOf(list.get(0).getOrgId()));
                    appPrefs.editor.apply();
                    // Posts the plain string "orgId"; this class subscribes only to EventRefresh
                    // and WxCode, so other subscribers are the ones that receive it.
                    EventBus.getDefault().post("orgId");

                    if (!TextUtils.isEmpty(appPrefs.getCompany())) {
                        fragment_home_short_name.setText(appPrefs.getCompany());
                        home_org_name.setText(appPrefs.getCompany());
                    }
                    // Only the home sections are loaded here, not the menu list.
                    loadHomeData();
                }
            }
        } else if (method.equals("getMenuList")) {
            if (menuList != null && menuList.size() > 0) {
                menuList.clear();
            }
            MenuModel menuModel = (MenuModel) response;
            if (menuModel != null) {
                List<MenuModel.ListBean> list = menuModel.getList();
                if (list != null && list.size() > 0) {
                    menuList.addAll(list);
                }
            }
            // Appends one empty ListBean when there are fewer than four entries. For example, 2
            // server items give 3 entries, 0 give 1, and 4 or more get no extra entry.
            if (menuList != null && menuList.size() < 4) {
                menuList.add(new MenuModel.ListBean());
            }
            menuLoading = false;
            menuAdapter.notifyDataSetChanged();
        } else if (method.equals("delectMenu")) {
            // Only a true result reloads the menu, and that reply comes back through the
            // getMenuList branch.
            if ((boolean) response) {
                ((HomePresenter) presenter).loadMenuList();
            }
        } else if (method.equals("getMyInfo")) {
            MyInfoModel myInfoModel = (MyInfoModel) response;
            if (myInfoModel != null) {
                if (myInfoModel.getBirthday() != null) {
                    boolean isBirth = false;
                    String getBirthTime = myInfoModel.getBirthday();
                    Date birthDay = null;
                    try {
                        // A parse failure is swallowed and birthDay stays null, so the dialog is
                        // skipped.
                        birthDay = ((SimpleDateFormat) CommonUtils.DATE_TIME_FORMAT.get()).parse(getBirthTime);
                    } catch (ParseException e) {
                    }
                    Date date = new Date();
                    // Today and the birthday count as matching when their CommonUtils.DATE_FORMAT
                    // strings are equal.
                    if (birthDay != null && ((SimpleDateFormat) CommonUtils.DATE_FORMAT.get()).format(date)
                            .equals(((SimpleDateFormat) CommonUtils.DATE_FORMAT.get()).format(birthDay))) {
                        isBirth = true;
                    }
                    // This class never writes "birthShow", so while it stays false the dialog
                    // appears on every matching getMyInfo reply.
                    if (isBirth && !appPrefs.prefs.getBoolean("birthShow", false)) {
                        BirthDialog birthDialog = new BirthDialog(getActivity(), activity, myInfoModel);
                        birthDialog.show();
                    }
                }
                if (myInfoModel.getRoleIds() != null && myInfoModel.getRoleIds().size() > 0) {
                    for (int i = 0; i < myInfoModel.getRoleIds().size(); i++) {
                        // If any role id equals one of the two listed values, isZhuLi is set true;
                        // nothing here resets it to false, so an earlier true value remains.
                        if (myInfoModel.getRoleIds().get(i).equals("111") || myInfoModel.getRoleIds().get(i).equals("112")) {
                            appPrefs.editor.putBoolean("isZhuLi", true);
                            appPrefs.editor.apply();
                        }
                    }
                }

                // userId and departId are saved before push registration starts, so
                // registerPushAccount and registerPushTags read the new values.
                appPrefs.editor.putInt("userId", myInfoModel.getId());
                appPrefs.editor.apply();
                appPrefs.editor.putString("departId", myInfoModel.getDepId());
                appPrefs.editor.apply();

                // Both outcomes run the same account and tag registration, so registration failure
                // does not stop it.
                XGPushManager.registerPush(activity, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        registerPushAccount();
                        registerPushTags();
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        registerPushAccount();
                        registerPushTags();
                    }
                });
            }
        } else if (method.equals("getSystemSign")) {
            List systemSignModelList = (List) response;
            if (systemSignModelList != null && systemSignModelList.size() > 0) {
                // The first non-empty result creates and starts the banner, and later ones swap
                // the data and notify its observer. An empty or null result leaves the previous
                // banner unchanged.
                if (signBannerAdapter == null) {
                    signBannerAdapter = new BannerAdapter(systemSignModelList);
                    sign_bannerView.setAdapter(signBannerAdapter);
                    sign_bannerView.start();
                } else {
                    signBannerAdapter.items = systemSignModelList;
                    signBannerAdapter.dataObserver.onChanged();
                }
            }
        } else if (method.equals("getDailyRemind")) {
            ScrollSpeedLinearLayoutManger layoutManager;
            if (dailyRemindList != null && dailyRemindList.size() > 0) {
                dailyRemindList.clear();
            }
            List dailyRemindModelList = (List) response;
            if (dailyRemindModelList != null && dailyRemindModelList.size() > 0) {
                dailyRemindList.addAll(dailyRemindModelList);
                // The recycler is set up once, on the first non-empty result; after that only the
                // adapter's data changes.
                if (dailyRemindAdapter == null) {
                    layoutManager = new ScrollSpeedLinearLayoutManger(getActivity());
                    layoutManager.setAutoMeasureEnabled(true);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // The adapter gets the response list itself, not dailyRemindList, along with
                    // this fragment as its item listener.
                    dailyRemindAdapter = new AutoPollAdapter(getActivity(), dailyRemindModelList, this);
                    recyclerView.setAdapter(dailyRemindAdapter);
                    recyclerView.start();
                } else {
                    dailyRemindAdapter.models = dailyRemindModelList;
                    dailyRemindAdapter.notifyDataSetChanged();
                }
            }
            // Visibility depends only on this response, so an empty reply hides the section while
            // the adapter keeps its old data.
            if (dailyRemindModelList != null && dailyRemindModelList.size() > 0) {
                daily_layout.setVisibility(View.VISIBLE);
            } else {
                daily_layout.setVisibility(View.GONE);
            }
        } else if (method.equals("getParkList")) {
            List<ParkModel> parkModelList = (List<ParkModel>) response;
            if (parkModelList != null && parkModelList.size() > 0) {
                park_layout.setVisibility(View.VISIBLE);
                int total = 0;
                int used = 0;
                // An entry whose type is "已驶入" gives the used count, and any other entry gives
                // total; a later entry of the same kind overwrites an earlier one. For example,
                // [{已驶入, 30}, {other, 120}] gives used 30 and total 120.
                for (int i = 0; i < parkModelList.size(); i++) {
                    if (parkModelList.get(i).getType().equals("已驶入")) {
                        used = parkModelList.get(i).getCount();
                        park_user_count.setText(parkModelList.get(i).getCount() + "辆");
                        park_car_use.setText(String.valueOf(parkModelList.get(i).getCount()));
                    } else {
                        total = parkModelList.get(i).getCount();
                    }
                }
                park_residue_count.setText(total + "辆");
                park_car_residue.setText(String.valueOf(total));

                //百分比
                float surplus = (total == 0 && used == 0) ? 0f : (used * 100f / total);
                if (surplus > 100) {
                    park_circle_progress.setPercentage(100f);
                } else {
                    park_circle_progress.setPercentage(surplus);
                }
            }
        } else if (method.equals("getEvent")) {
            EventModel eventModel = (EventModel) response;
            if (eventModel != null) {
                List<EventModel.ListBean> eventModels = eventModel.getList();
                if (eventModels != null && eventModels.size() > 0) {
                    // Only the first event is shown; its id is kept for the circle_layout click.
                    EventModel.ListBean listBean = eventModels.get(0);
                    eventId = listBean.getId();
                    if (circleImages != null && circleImages.size() > 0) {
                        circleImages.clear();
                    }
                    List<String> imgsList = listBean.getImgs();
                    if (imgsList != null && imgsList.size() > 0) {
                        // At most three images are copied: a list of 5 keeps the first 3, and a
                        // list of 2 keeps both.
                        if (imgsList.size() > 3) {
                            for (int j = 0; j < 3; j++) {
                                circleImages.add(imgsList.get(j));
                            }
                        } else {
                            circleImages.addAll(imgsList);
                        }
                    }
                    circleAdapter.notifyDataSetChanged();

                    //判断是否点赞
                    if (listBean.isIsLike()) {
                        circle_like_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_like));
                    } else {
                        circle_like_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_good));
                    }
                    Glide.with(activity).load(new AuthenticatedUrl(listBean.getAvatar(), Headers.DEFAULT)).into(circle_icon);
                    circle_name.setText(listBean.getRealName());
                    // The creation time is shown as text relative to now by
                    // CommonUtils.formatRelativeTime.
                    circle_time.setText(CommonUtils.formatRelativeTime(listBean.getCreateTime()));
                    circle_depart.setText(listBean.getDepart());
                    circle_content.setText(listBean.getContent());
                    circle_good_count.setText(String.valueOf(listBean.getLikeNum()));
                    circle_comment_tv.setText(String.valueOf(listBean.getCommentNum()));
                }

                // A null eventModel skips this, so the section keeps its earlier visibility.
                if (eventModels != null && eventModels.size() > 0) {
                    circle_layout.setVisibility(View.VISIBLE);
                } else {
                    circle_layout.setVisibility(View.GONE);
                }
            }
        } else if (method.equals("bindWx")) {
            // After a successful bind, the daily remind list is requested again, and the reply
            // goes back through the getDailyRemind branch.
            ToastUtil.show("微信授权成功");
            HomePresenter homePresenter = (HomePresenter) presenter;
            homePresenter.subscribeObservable(((DataManager) homePresenter.details).getDailyRemind(),
                    new DailyRemindCallback(homePresenter, (LoadingView) homePresenter.info));
        }
    }

    @Override
    public final void onFailed(String error, String method) {
        // Failures reach the same home_refresh calls as successes; only bindWx failures show the
        // error text, and the rest pass silently.
        if (home_refresh != null) {
            home_refresh.finishRefresh();
            home_refresh.finishLoadMore();
        }
        if (method.equals("bindWx")) {
            ToastUtil.show(error);
        }
    }

    public final void registerPushAccount() {
        // The account name is "prd_" followed by the stored user id, so 42 becomes "prd_42"; the
        // callbacks are empty, so the outcome is ignored.
        String userId =String.valueOf(appPrefs.getUserId());
        if (!TextUtils.isEmpty(userId)) {
            List<XGPushManager.AccountInfo> accountInfos = new ArrayList<>();
            accountInfos.add(
                    new XGPushManager.AccountInfo(
                            XGPushManager.AccountType.UNKNOWN.getValue(),
                            "prd_" + userId)); // 设置帐号

            XGPushManager.upsertAccounts(activity, accountInfos, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                }
            });
        }
    }

    public final void registerPushTags() {
        Set<String> setTags = new HashSet<>();
        // Tags use the stored org id and the departId saved in getMyInfo; a missing departId gives
        // "prd_dept_". The current time in the operation name gives each call its own label.
        setTags.add("prd_org_" + appPrefs.getOrgId()); // 设置标签
        setTags.add("prd_dept_" + appPrefs.prefs.getString("departId", "")); // 设置标签
        XGPushManager.appendTags(activity, "setTags:" + System.currentTimeMillis(), setTags,
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventRefresh event) {
        // With no org id, every activity is finished and login is opened, but execution still goes
        // on to refresh the company name and reload the home data and menu.
        if (TextUtils.isEmpty(appPrefs.getOrgId())) {
            ActivityStack.finishAll();
            LoginActivity.start(activity);
        }
        if (!TextUtils.isEmpty(appPrefs.getCompany())) {
            fragment_home_short_name.setText(appPrefs.getCompany());
            home_org_name.setText(appPrefs.getCompany());
        }
        loadHomeData();
        ((HomePresenter) presenter).loadMenuList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(WxCode event) {
        // The code from the event is sent to bindWx, and the reply goes to the bindWx branch of
        // onSuccessful or onFailed.
        if (event != null) {
            String getCode = event.getCode();
            HomePresenter homePresenter = (HomePresenter) presenter;
            homePresenter.subscribeObservable(((DataManager) homePresenter.details).bindWx(getCode),
                    new BindWxCallback(homePresenter, (LoadingView) homePresenter.info));
        }
    }

    @Override
    public final void onDestroyView() {
        // After super.onDestroyView(), the gates are cleared so the next initViews can re-run the setup in
        // initData. isInitialized stays true, so the first data requests are not sent again.
        super.onDestroyView();
        this.pushReady = false;
        this.visible2 = false;

        // 停止轮播并清理资源
        if (recyclerView != null) {
            recyclerView.stop();
        }
        if (sign_bannerView != null) {
            sign_bannerView.stop();
        }

        // 移除监听器
        if (appBarListener != null && appbar != null) {
            appbar.removeOnOffsetChangedListener(appBarListener);
        }

        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
