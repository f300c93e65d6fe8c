/*
 * Shows the contact directory as departments with per-department head counts, a total,
 * pull-to-refresh and two search boxes whose typing triggers a delayed search. initViews wires up
 * the app-bar offset listener, EventBus, the adapter, the text watchers and the refresh listener.
 * It then calls initData, which loads contacts once through ContactPresenter unless the "contact"
 * preference flag is set, in which case it only clears the flag. onSuccessful fills contacts from
 * the response when there is no "contact" cache entry, hands the data to a background action and
 * then calls renderContacts, which rebuilds the list from the cache. An EventRefresh event
 * re-renders from the cache or reloads, and w() removes the pending search, the listeners and the
 * bus registration.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.support.CommonUtils;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import action.ContactDataAction;
import app.base.ActivityStack;
import app.base.BaseFragment;
import cache.CacheUtils;
import com.tordavo.dhome.oa.view.PublicView;
import app.main.list.ContactDepartmentAdapter;
import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;
import app.presenter.ContactPresenter;
import app.support.PrefsStore;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.model.ContactModel;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 联系人页面
 */
public class ContactFragment extends BaseFragment implements PublicView {

    @BindView(R.id.contact_count)
    TextView contact_count;
    @BindView(R.id.contact_refresh)
    SmartRefreshLayout contact_refresh;
    @BindView(R.id.contact_lv)
    MyListView contactLv;
    @BindView(R.id.edittext_cloud_data)
    EditText edittext_cloud_data;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_ll)
    LinearLayout tv_ll;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.edittext_select_rl)
    RelativeLayout edittext_select_rl;
    @BindView(R.id.edittext_select)
    EditText edittext_select;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Height given to the empty-state layout in renderContacts and onFailed.
     */
    public int remindHeight;
    public PrefsStore appSettings;
    public boolean requested = false;
    public boolean viewCreated = false;
    /**
     * Unlike requested, this flag is never reset in w(), so the initial contact load runs at most
     * once for each fragment instance.
     */
    public boolean contactsRequested = false;
    public ContactOffsetListener appBarListener;
    public ContactDepartmentAdapter contactAdapter;

    // 数据节点
    public final ArrayList<ContactModel> contacts = new ArrayList<>();
    public static final int DEFAULT_FLAG = 0;

    // 点击查询
    public boolean selectMode = false;

    // 延时查询
    public Runnable searchRunnable;
    /**
     * A single watcher serves both search boxes, so typing in either one schedules the same kind
     * of search.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // A one-shot skip: the first change after skipTextWatch is set is ignored and the flag
            // is cleared, so later changes search again.
            if (skipTextWatch) {
                skipTextWatch = false;
                return;
            }

            final String keywords = s.toString();
            // Cancelling the pending runnable before posting a new one keeps only the last change
            // within 300 ms. Typing "a" then "b" quickly runs one search for "ab", not one for
            // "a".
            mainHandler.removeCallbacks(searchRunnable);

            // A new runnable is built on every change, so the delayed task always carries the
            // latest text.
            searchRunnable = () -> ((ContactPresenter) presenter).loadContactList(keywords);  //Runnable
            mainHandler.postDelayed(searchRunnable, 300);  //延时300ms
        }
    };

    public boolean skipTextWatch = false;
    /**
     * Tied to the main looper, so the delayed search runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());  // 主线程Handler

    @Override
    public final SpannableBuilder createPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public final void initViews() {
        CommonUtils.dpToPx(activity, 40.0F);
        CommonUtils.dpToPx(activity, 160.0F);

        // The previous listener is removed first so that repeated initViews calls do not stack
        // offset listeners.
        if(appBarListener != null) {
            appbar.removeOnOffsetChangedListener(appBarListener);
        }
        appBarListener = new ContactOffsetListener(this);
        appbar.addOnOffsetChangedListener(appBarListener);

        // Paired with the unregister in w(); the bus delivers EventRefresh only while the view is
        // set up.
        EventBus.getDefault().register(this);
        contact_refresh.setPrimaryColorsId(R.color.blue, R.color.white);

        appSettings = MyApplication.getInstance().getUserPrefs();
        contactAdapter = new ContactDepartmentAdapter(this, activity, contacts);

        // 绑定adapter.
        contactLv.setAdapter(contactAdapter);

        // 添加搜索编辑事件（延时查询）
        edittext_cloud_data.addTextChangedListener(searchWatcher);
        edittext_select.addTextChangedListener(searchWatcher);

        contact_refresh.setEnableLoadMore(false);
        contact_refresh.setOnRefreshListener(new ContactSearchListener(this));

        // Set last, after the adapter, watchers and listeners exist, so initData runs only against
        // a fully wired view.
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (viewCreated && visible && !requested) {
            requested = true;
            if(!contactsRequested) {
                contactsRequested = true;
                if(appSettings == null) {
                    appSettings = MyApplication.getInstance().getUserPrefs();
                }

                // When the "contact" preference is true, the network load is skipped and the flag
                // is written back as false, so it is used only once.
                boolean reload = appSettings.prefs.getBoolean("contact", false);
                if(!reload) {
                    ((ContactPresenter) presenter).loadContactList(edittext_cloud_data.getText().toString());
                }
                else {
                    SharedPreferences.Editor editor = appSettings.editor;
                    editor.putBoolean("contact", false);
                    editor.apply();
                }
            }
        }
    }

    public final void renderContacts() {
        // Rebuilds contacts from the cached department list; when the cache is null, the current
        // contents stay and are only recounted.
        List<ContactModel> _contacts = (List<ContactModel>)CacheUtils.get("contact");

        // 设置提示布局高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)remindRl.getLayoutParams();
        params.height = remindHeight;
        remindRl.setLayoutParams(params);

        if (_contacts != null) {
            if (contacts != null && contacts.size() > 0) {
                contacts.clear();
            }

            if (_contacts.size() > 0) {
                HashMap<Integer, Integer> mapStr = new HashMap<>();
                // First pass: sum the user counts of each parent's direct child departments. For
                // example, departments 5 (3 users) and 6 (2 users), both under parent 2, give
                // map[2]=5.
                for (int i = 0; i < _contacts.size(); i++) {
                    int currCount = _contacts.get(i).getUserList() == null ? 0 : _contacts.get(i).getUserList().size();

                    Integer count = mapStr.get(_contacts.get(i).getDepartmentParentId());
                    if (count == null) count = 0;
                    mapStr.put(_contacts.get(i).getDepartmentParentId(), count + currCount);
                }

                for (int i = 0; i < _contacts.size(); i++) {
                    int count = _contacts.get(i).getUserList() == null ? 0 : _contacts.get(i).getUserList().size();
                    // Second pass: a department's count is its own users plus map[its id], so
                    // department 2 with 4 users of its own gets 4+5=9. Department id 1 keeps only
                    // its own users, and only direct children are added.
                    if (_contacts.get(i).getDepartmentId() != 1) {
                        Integer cnt = mapStr.get(_contacts.get(i).getDepartmentId());
                        if (cnt == null) cnt = 0;
                        count += cnt;
                    }

                    _contacts.get(i).setCount(count);
                    contacts.add(_contacts.get(i));
                }
            }
        }

        int userCount = 0; // 总员工数
        // The total adds each department's own user list and not the aggregated counts, so no user
        // is counted twice.
        for (int i = 0; i < contacts.size(); i++) {
            userCount += contacts.get(i).getUserList() == null ? 0 : contacts.get(i).getUserList().size();
        }
        contact_count.setText("总计" + userCount + "人");

        // 设置空页面.
        if (contacts != null && contacts.size() > 0) {
            remindRl.setVisibility(View.GONE);
        } else {
            remindRl.setVisibility(View.VISIBLE);
        }

        contactAdapter.notifyDataSetChanged();
    }

    /** 切换查询输入框 */
    @OnClick({R.id.contract_select})
    public void onClickView(View view) {
        int id = view.getId();

        if (id == R.id.contract_select) {
            // Each click swaps which search box is shown and focused.
            selectMode = !selectMode;
            if (selectMode) {
                edittext_select_rl.setVisibility(View.VISIBLE);
                edittext_select.setSelection(edittext_select.getText().toString().trim().length());
                edittext_select.setFocusable(true);
                edittext_select.setFocusableInTouchMode(true);
                edittext_select.requestFocus();
            }
            else {
                edittext_select_rl.setVisibility(View.INVISIBLE);
                edittext_cloud_data.setSelection(edittext_cloud_data.getText().toString().trim().length());
                edittext_cloud_data.setFocusable(true);
                edittext_cloud_data.setFocusableInTouchMode(true);
                edittext_cloud_data.requestFocus();
            }
        }
    }

    @Override
    public final void onFailed(String msg, String where) {
        if (contact_refresh != null) {
            contact_refresh.finishRefresh();
            contact_refresh.finishLoadMore();
        }

        // 设置提示布局高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)remindRl.getLayoutParams();
        // On failure the empty-state area is resized but its visibility is left unchanged.
        params.height = remindHeight;
        remindRl.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventRefresh event) {
        // With an empty org id, all activities are finished and the login screen is opened.
        if (TextUtils.isEmpty(appSettings.getOrgId())) {
            ActivityStack.finishAll();
            LoginActivity.start(activity);
        }

        // When there is no cached contact list a fresh load is requested; otherwise the cache is
        // rendered without a network call.
        if(CacheUtils.get("contact") == null) {
            ((ContactPresenter) presenter).loadContactList(edittext_cloud_data.getText().toString());
        }
        else {
            renderContacts();
        }
    }

    @Override
    public final void onSuccessful(Object data, String where) {
        // 完成刷新.
        if (contact_refresh != null) {
            contact_refresh.finishRefresh();
            contact_refresh.finishLoadMore();
        }

        if (data != null) {
            // The response is shown directly only when there is no cache, and departments with no
            // users are left out.
            if(CacheUtils.get("contact") == null) {
                if (contacts != null && contacts.size() > 0) {
                    contacts.clear();
                }

                // 联系人数据列表
                List<ContactModel> list = (List<ContactModel>)data;
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // 去掉那些联系人为0的节点
                        List<ContactModel.UserListBean> users = list.get(i).getUserList();
                        if (users != null && users.size() > 0) {
                            contacts.add(list.get(i));
                        }
                    }
                }

                // 设置空页面.
                if (contacts != null && contacts.size() > 0) {
                    remindRl.setVisibility(View.GONE);
                } else {
                    remindRl.setVisibility(View.VISIBLE);
                }

                contactAdapter.notifyDataSetChanged();
            }

            // 异步处理联系人数据
            ContactDataAction dataAction = new ContactDataAction(2, data);
            Completable fromAction = Completable.fromAction(dataAction);
            Scheduler scheduler = Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            Completable completable = fromAction.subscribeOn(scheduler);
            // Renders the "contact" cache on the main thread once the background step has written it.
            completable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::renderContacts, Throwable::printStackTrace);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        requested = false;
        viewCreated = false;
        // Drops any search still waiting on the handler so it cannot run after the view is torn
        // down.
        mainHandler.removeCallbacks(searchRunnable);

        // appbar may already be null if the bindings were cleared, so both references are checked
        // first.
        if(appBarListener != null && appbar != null) {
            appbar.removeOnOffsetChangedListener(appBarListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contact;
    }
}
