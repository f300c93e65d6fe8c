/*
 * Shows a home screen with four list tabs (a mixed trend feed, notices, news and activities)
 * sharing one list view, plus a fifth tab that shows an H5 page in a WebView. Each list tab owns
 * its own backing list and adapter. Tab clicks set tabType and pageNum and call loadList, which
 * swaps in that tab's adapter and asks HomePresenter for a page; replies come back through
 * onSuccessful or onFailed, where a type string picks the list to fill. initViews must run before
 * initData, which works only once the view is ready and visible. An EventRefresh resets the screen
 * to the trend tab, and w() clears the readiness flags so the next view creation starts over.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.support.CommonUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.presenter.ActivityCallback;
import app.presenter.HomePresenter;
import app.presenter.NewsListCallback;
import app.presenter.NoticeCallback;

import app.base.ActivityStack;
import app.base.BaseFragment;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.support.PrefsStore;

import web.ProgressWebChromeClient;
import com.tordavo.dhome.oa.view.PublicView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.ActivityModel;
import com.tordavo.dhome.oa.main.model.NoticeModel;
import com.tordavo.dhome.oa.main.model.TrendModel;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PublicView so the presenter built in createPresenter can hand results back by type
 * string.
 */
public class TrendFragment extends BaseFragment implements PublicView {
    /**
     * Set once initData has configured the WebView and requested the trend feed; blocks a second
     * run until w() clears it.
     */
    public boolean webLoaded = false;
    /**
     * True only between initViews and w(); initData does nothing while it is false, because the
     * bound views may not exist yet.
     */
    public boolean viewReady = false;
    @BindView(R.id.trend_webview)
    WebView webView;
    @BindView(R.id.trend_coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.trend_lv)
    MyListView trendLv;
    @BindView(R.id.trend_refresh)
    SmartRefreshLayout trend_refresh;
    @BindView(R.id.webprogress)
    ProgressBar webprogress;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.trend_edittext_select)
    EditText edittext_select;
    @BindView(R.id.trend_edittext_select_rl)
    RelativeLayout edittext_select_rl;
    @BindView(R.id.tv_ll)
    LinearLayout tv_ll;

    /**
     * Current search text, copied from the search box on every edit; loadList sends it only when
     * non-empty, so clearing the box drops the filter.
     */
    public String keyword;
    /**
     * Last URL loaded into the WebView; the H5 tab loads again only when the URL it builds
     * differs, and w() resets this to null so a recreated view loads again.
     */
    public String currentUrl;
    public TrendAdapter trendAdapter;
    public TrendOffsetListener offsetListener;
    /**
     * Backing lists, one per tab: trendList for the trend feed, trendList1 for notices, trendList2
     * for news and trendList3 for activities. They are final and handed to the adapters, so
     * replies are added in place and the adapter is notified instead of the list being replaced.
     */
    public final ArrayList trendList = new ArrayList<>();
    public final ArrayList trendList1 = new ArrayList<>();
    public final ArrayList trendList2 = new ArrayList<>();
    public final ArrayList trendList3 = new ArrayList<>();
    /**
     * Reset to 1 on a tab switch or refresh event; onSuccessful clears the matching list only when
     * it is 1, and onFailed steps it back one when above 1, e.g. a failed page 3 leaves 2.
     */
    public int pageNum = 1;//加载页码
    /**
     * Sent with every list request, so each page holds up to 10 rows.
     */
    public final int pageSize = 10;
    public PrefsStore userInfo;
    /**
     * Values 0 to 3 pick a list tab and its adapter; 4 means the H5 tab is showing.
     */
    public int tabType = 0; // 用来区分当前加载的是哪个tab的数据
    public NoticeListAdapter noticeAdapter;
    public NewListAdapter newAdapter;
    public ActivityListAdapter activityAdapter;
    /**
     * Flipped by each search button click; decides whether the search row is shown or hidden.
     */
    public boolean searchVisible = false;
    /**
     * Set by the search button so the next edit of the search box loads the current tab;
     * afterTextChanged clears it after any edit, and tab clicks clear it before emptying the box
     * so that emptying does not load.
     */
    public boolean searchPending = false;
    /**
     * Set by an EventRefresh; the next H5 tab click with an unchanged URL then asks the page to
     * refresh itself, and that click always clears it.
     */
    public boolean needReload = false;
    /**
     * Height given to remindRl's layout params in onFailed.
     */
    public int remindHeight;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trend;
    }

    /**
     * Wires the views and then calls initData; viewReady is set just before that call so initData
     * can go ahead if the fragment is already visible.
     */
    @Override
    public final void initViews() {
        CommonUtils.dpToPx(activity, 40.0F);
        CommonUtils.dpToPx(activity, 180.0F);
        // An earlier listener still held from a previous view is passed to appbar.d before a new
        // one replaces it; w() makes the same call on teardown.
        if (offsetListener != null) {
            appbar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetListener = new TrendOffsetListener(this);
        appbar.addOnOffsetChangedListener(offsetListener);
        EventBus.getDefault().register(this);

        trend_refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // Supplies the token and org id for the H5 URL and for the login check in
        // onShowEventMessage; it is fetched again on each refresh event.
        userInfo = MyApplication.getInstance().getUserPrefs();
        // Adapters must exist before the branch below picks one.
        createAdapters();
        //tabType 默认第一个,type：0动态 1公告 2新闻 3活动
        if (tabType == 0) {
            // tabType is a field that outlives the view, so a recreated view reopens on the last
            // list tab; 4 matches none of these branches and leaves the list without a newly set
            // adapter.
            trendLv.setAdapter(trendAdapter);
        } else if (tabType == 3) {
            trendLv.setAdapter(activityAdapter);
        } else if (tabType == 1) {
            trendLv.setAdapter(noticeAdapter);
        } else if (tabType == 2) {
            trendLv.setAdapter(newAdapter);
        }

        // Every edit updates keyword; only an edit that follows a search button click reloads.
        edittext_select.addTextChangedListener(searchWatcher);
        trend_refresh.setEnableAutoLoadMore(false);
        trend_refresh.setOnRefreshListener(new TrendRefreshListener(this));//下拉刷新
        trend_refresh.setOnLoadMoreListener(new TrendLoadMoreListener(this)); //上拉加载更多

        // Must be set before initData, which returns at once while it is false.
        viewReady = true;
        initData();
    }

    // 搜索内容监听
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Loads the current tab with the new keyword when searchPending is set, then clears the
        // flag, so one button click allows one load; the current pageNum is used as it stands.
        @Override
        public final void afterTextChanged(Editable editable) {
            String text = editable.toString();
            keyword = text;
            if (searchPending) {//如果是点击搜索按钮后输入则加载数据
                // With tabType 0 or 4, loadList matches no type and only shows the list and hides
                // the WebView.
                loadList(tabType);
            }
            searchPending = false;
        }
    };

    /**
     * Builds one adapter per tab over its fixed backing list; calling it again makes new adapters
     * over the same lists.
     */
    public final void createAdapters() {
        trendAdapter = new TrendAdapter(activity, trendList);
        newAdapter = new NewListAdapter(activity, trendList2);
        noticeAdapter = new NoticeListAdapter(activity, trendList1);
        activityAdapter = new ActivityListAdapter(activity, trendList3);
    }

    /**
     * Runs once per view lifetime and only while visible: sets up the WebView with JavaScript on
     * and the JsBridge exposed, then loads the trend feed if that tab is current.
     */
    @Override
    public final void initData() {
        // 准备就绪：View已创建 + 用户可见 + WebView未加载过
        if (!viewReady || !visible || webLoaded) {
            return;
        }
        // Marked first, so any later call returns at once until w() clears it.
        webLoaded = true;

        // 初始化 WebView
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("GBK");//设置文本编码
        settings.setDisplayZoomControls(false);//去掉默认缩放按钮
        // Page load progress is reported through webprogress.
        webView.setWebChromeClient(new ProgressWebChromeClient(webprogress));
        // Page scripts reach JsBridge under the name android; only its methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new JsBridge(), "android");

        // Other tabs are fetched by loadList when clicked, so only the trend feed is requested
        // here.
        if (tabType == 0) {
            ((HomePresenter) presenter).loadTrendList();
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new HomePresenter(this);
    }


    /**
     * 请求不同接口
     *
     * @param type 1 公告列表，2 新闻列表，3 活动列表
     */
    public final void loadList(int type) {
        // Any call switches back to the list, even for a type with no request, such as 0.
        trendLv.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        // Page size and number are always sent; the app marker and the fuzzy keyword only with a
        // non-empty search, e.g. keyword abc on news page 2 sends pageSize 10, pageNum 2,
        // clientType app and keyValues abc.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("clientType", "app"); //app 端传
            map.put("keyValues", keyword); //keyValues 模糊查询关键词
        }

        // Each branch swaps in the tab's adapter before asking, so the list shows that tab's kept
        // rows until the reply arrives, then subscribes the DataManager call with a callback built
        // from the presenter and its view.
        if (type == 1) {//加载公告列表
            trendLv.setAdapter(noticeAdapter);
            HomePresenter homePresenter = (HomePresenter) presenter;
            homePresenter.subscribeObservable(((DataManager) homePresenter.details).getNoticeList(map), new NoticeCallback(homePresenter, (LoadingView) homePresenter.info));
        } else if (type == 2) {//加载新闻列表
            trendLv.setAdapter(newAdapter);
            HomePresenter homePresenter = (HomePresenter) presenter;
            homePresenter.subscribeObservable(((DataManager) homePresenter.details).getNewList(map), new NewsListCallback(homePresenter, (LoadingView) homePresenter.info));
        } else if (type == 3) {//加载活动列表
            trendLv.setAdapter(activityAdapter);
            HomePresenter homePresenter = (HomePresenter) presenter;
            homePresenter.subscribeObservable(((DataManager) homePresenter.details).getActivityList(map), new ActivityCallback(homePresenter, (LoadingView) homePresenter.info));
        }
    }

    /**
     * Entry points for the H5 page's scripts; every call is ignored unless the last tracked
     * activity is named MainActivity.
     */
    public final class JsBridge {

        public JsBridge() {
        }

        /**
         * Compares by simple class name against the last entry of ActivityStack.activities; a null
         * or empty stack counts as not on top.
         */
        public boolean isMainActivityTop() {
            ArrayList activities = ActivityStack.activities;
            if (activities != null && !activities.isEmpty()) {
                Activity activity = (Activity) activities.get(activities.size() - 1);
                return "MainActivity".equals(activity.getClass().getSimpleName());
            } else {
                return false;
            }
        }

        //H5调用
        @JavascriptInterface
        public void getInfo(int typeView, String id, String title) {
            if (!isMainActivityTop()) {
                return;
            }
            // Type 112 opens WebViewActivity with the url taken from id, when it is one of the
            // app's H5 pages, and an integer id parsed from title; a title that is not an integer
            // skips the launch without notice.
            if (typeView == 112 && WebViewActivity.isH5Page(id)) {
                try {
                    Context context = activity;
                    int parsedId = Integer.parseInt(title);
                    int requestCode = WebViewActivity.REQUEST_CODE;
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("num", 112);
                    intent.putExtra("url", id);
                    intent.putExtra("id", parsedId);
                    // Launched with startActivity, so no result comes back to this fragment.
                    context.startActivity(intent);
                } catch (NumberFormatException e) {
                }
            }
        }

        //H5调用
        @JavascriptInterface
        public void getInfo(int typeView) {
            if (!isMainActivityTop()) {
                return;
            }
            if (typeView == 128) { //结束刷新
                // The bound view is null while no view exists, so the call is skipped then.
                if (trend_refresh != null) {
                    trend_refresh.finishRefresh();
                    trend_refresh.finishLoadMore();
                }
            }
        }
    }

    /**
     * Search toggles the search row; the three list tabs reset the page, empty the search box when
     * moving to a different tab, and load; the circle tab shows the WebView in place of the list.
     */
    @OnClick({R.id.trend_select, R.id.new_rl, R.id.activity_rl, R.id.notice_rl, R.id.circle_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.trend_select: //搜索
                // Set on every click, even when hiding, so the next edit of the box loads.
                searchPending = true;
                searchVisible = !searchVisible;
                if (searchVisible) {//显示
                    edittext_select_rl.setVisibility(View.VISIBLE);
                    edittext_select.setFocusable(true);
                    edittext_select.setFocusableInTouchMode(true);
                    edittext_select.requestFocus();
                } else {//隐藏
                    // INVISIBLE keeps the row's space in the layout, unlike GONE.
                    edittext_select_rl.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.new_rl: //新闻
                // Cleared first so that setText below, which fires afterTextChanged, does not
                // start a load of its own before loadList runs.
                searchPending = false;
                pageNum = 1;
                if (tabType != 2) {
                    // The keyword is kept when the same tab is clicked again, so a repeat click
                    // reloads page 1 with the filter.
                    edittext_select.setText("");
                }
                tabType = 2;
                loadList(tabType);
                break;
            case R.id.activity_rl: //活动
                searchPending = false;
                pageNum = 1;
                if (tabType != 3) {
                    edittext_select.setText("");
                }
                tabType = 3;
                loadList(tabType);
                break;
            case R.id.notice_rl: //公告
                searchPending = false;
                if (tabType != 1) {
                    edittext_select.setText("");
                }
                tabType = 1;
                // Same steps as the other tabs; pageNum is reset after the box is emptied here,
                // which changes nothing since emptying cannot load.
                pageNum = 1;
                loadList(tabType);
                break;
            case R.id.circle_rl:
                // 4 is outside the list tabs; list replies that still arrive fill their lists
                // while the list view stays hidden.
                tabType = 4;
                trendLv.setVisibility(View.GONE);
                remindRl.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                //判断要加载H5的url，避免每次点击tab都刷新
                String url = "https://www.office-h5.example/OA-pageH5/#/keepRecord?token=" + userInfo.getToken() + "&orgId=" + userInfo.getOrgId();
                // Built on each click from the current token and org id, so a new login changes
                // the URL and forces a full load; with the same URL the page is kept unless
                // needReload asks it to refresh by script.
                if (!url.equals(currentUrl)) {
                    currentUrl = url;
                    webView.loadUrl(url);
                } else if (needReload) {
                    webView.evaluateJavascript("javascript:onRefresh()", null);//调用js中函数，实现刷新
                }
                // Cleared on every click of this tab, whichever branch ran.
                needReload = false;
                break;
        }
    }

    //设置数据
    @Override
    public final void onSuccessful(Object o, String type) {
        // Routes a presenter reply by its type string to one tab's list, whichever tab is showing:
        // page 1 clears the list first, later pages append, and an empty list shows the hint view.
        if (type.equals("getTrendList")) {
            // pageNum is read when the reply arrives, so it is the page last asked for; e.g. a
            // refresh returning 10 rows leaves exactly 10, and page 2 then brings the list to 20.
            if (pageNum == 1) {
                trend_refresh.finishRefresh();
                if (trendList != null && trendList.size() > 0) {
                    trendList.clear();
                }
            } else {
                trend_refresh.finishLoadMore();
            }
            // A null model or an empty page adds nothing; on page 1 that leaves the list empty and
            // shows the hint.
            TrendModel mModel = (TrendModel) o;
            if (mModel != null) {
                List list = mModel.getList();
                if (list != null && list.size() > 0) {
                    trendList.addAll(list);
                }
            }
            if (trendList != null && trendList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            trendAdapter.notifyDataSetChanged();
        } else if (type.equals("getActivityList")) {
            if (pageNum == 1) {
                trend_refresh.finishRefresh();
                if (trendList3 != null && trendList3.size() > 0) {
                    trendList3.clear();
                }
            } else {
                trend_refresh.finishLoadMore();
            }
            ActivityModel res = (ActivityModel) o;
            if (res != null) {
                List list = res.getList();
                if (list != null && list.size() > 0) {
                    trendList3.addAll(list);
                }
            }
            if (trendList3 != null && trendList3.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            activityAdapter.notifyDataSetChanged();
        } else if (type.equals("getNoticeList")) {
            if (pageNum == 1) {
                trend_refresh.finishRefresh();
                if (trendList1 != null && trendList1.size() > 0) {
                    trendList1.clear();
                }
            } else {
                trend_refresh.finishLoadMore();
            }
            NoticeModel noticeModel = (NoticeModel) o;
            if (noticeModel != null) {
                List list = noticeModel.getList();
                if (list != null && list.size() > 0) {
                    trendList1.addAll(list);
                }
            }
            if (trendList1 != null && trendList1.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            noticeAdapter.notifyDataSetChanged();
        } else if (type.equals("getNewList")) {
            if (pageNum == 1) {
                trend_refresh.finishRefresh();
                if (trendList2 != null && trendList2.size() > 0) {
                    trendList2.clear();
                }
            } else {
                trend_refresh.finishLoadMore();
            }
            // News replies use the notice model type.
            NoticeModel newsModel = (NoticeModel) o;
            if (newsModel != null) {
                List list = newsModel.getList();
                if (list != null && list.size() > 0) {
                    trendList2.addAll(list);
                }
            }
            if (trendList2 != null && trendList2.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            newAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike onSuccessful, which calls g for page 1 and f for later pages, both are called here
     * whatever the page; then pageNum steps back one when above 1, e.g. 3 becomes 2.
     */
    @Override
    public final void onFailed(String message, String tag) {
        if (trend_refresh != null) {
            trend_refresh.finishRefresh();
            trend_refresh.finishLoadMore();
        }
        if (pageNum > 1) {
            pageNum -= 1;
        }
        // The cast holds only while remindRl sits in a LinearLayout; only its height changes here,
        // its visibility stays as it was.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) remindRl.getLayoutParams();
        param.height = remindHeight;
        remindRl.setLayoutParams(param);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        webLoaded = false;
        viewReady = false;
        currentUrl = null;
        if (offsetListener != null && appbar != null) {
            appbar.removeOnOffsetChangedListener(offsetListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //订阅者的响应函数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventRefresh refresh) {
        // With no org id saved, every activity is finished and login opens, and the reset below
        // still runs.
        if (TextUtils.isEmpty(userInfo.getOrgId())) {
            ActivityStack.finishAll();
            LoginActivity.start(activity);
        }
        // Returns the screen to the trend tab at page 1 and hides the WebView; needReload makes
        // the next H5 tab click refresh the page if its URL is unchanged.
        tabType = 0;
        searchPending = false;
        pageNum = 1;
        webView.setVisibility(View.GONE);
        trendLv.setVisibility(View.VISIBLE);
        // Prefs are fetched again so the H5 URL and later checks use the current token and org id.
        userInfo = MyApplication.getInstance().getUserPrefs();
        needReload = true;
        // Adapters are built here only when none exist yet; the list shows the trend feed again.
        if (trendAdapter == null) {
            createAdapters();
        }
        trendLv.setAdapter(trendAdapter);
        ((HomePresenter) presenter).loadTrendList();
    }
}
