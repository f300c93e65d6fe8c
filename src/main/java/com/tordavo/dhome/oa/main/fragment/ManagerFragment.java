/*
 * Shows the results of ManagerPresenter.loadManager in a list through ManagerGroupAdapter, with
 * two rows that open the approval and application screens. initViews passes a fresh offset
 * listener to the app bar, registers with EventBus, sets up the adapter over items and the refresh
 * layout, marks the view created, then calls initData. initData asks for data at most once while
 * the view exists and the fragment is visible. Replies arrive in onSuccessful or onFailed. w
 * resets the flags, so the next initViews can load again. An EventRefresh reloads the list, first
 * sending the user to login when no org id is stored.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.support.CommonUtils;
import app.base.ActivityStack;
import app.base.BaseFragment;
import app.main.list.ManagerGroupAdapter;
import app.main.list.ManagerRefreshListener;
import app.mvp.SpannableBuilder;
import app.presenter.ManagerPresenter;
import app.support.PrefsStore;
import com.tordavo.dhome.oa.view.PublicView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerFragment extends BaseFragment implements PublicView {

    public static final int UNSET_CODE = 0;
    @BindView(R.id.manager_lv)
    MyListView managerLv;
    @BindView(R.id.manager_refresh)
    SmartRefreshLayout manager_refresh;
    public ManagerGroupAdapter adapter;
    /**
     * The adapter reads this same list instance. onSuccessful therefore changes it in place and
     * notifies the adapter rather than swapping in a new list.
     */
    public final ArrayList items = new ArrayList<>();

    @BindView(R.id.appbar_manager_Layout)
    AppBarLayout appbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_manager_ll)
    LinearLayout tv_ll;
    public ManagerOffsetListener offsetListener;
    public PrefsStore userCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager;
    }

    @Override
    public void initViews() {
        CommonUtils.dpToPx(activity, 40.0F);
        CommonUtils.dpToPx(activity, 180.0F);
        // On a repeated initViews, the previous listener is passed to appbar.d before a new one is
        // built and given to appbar.a.
        if (offsetListener != null) {
            appbar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetListener = new ManagerOffsetListener(this);
        appbar.addOnOffsetChangedListener(offsetListener);
        EventBus.getDefault().register(this);
        userCache = MyApplication.getInstance().getUserPrefs();
        manager_refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new ManagerGroupAdapter(activity, items);
        managerLv.setAdapter(adapter);
        manager_refresh.setEnableLoadMore(false);
        manager_refresh.setOnRefreshListener(new ManagerRefreshListener(this));
        // viewCreated has to be true before initData runs, or the first load would wait for some
        // later initData call.
        viewCreated = true;
        initData();
    }

    /**
     * Set when initData starts a load and cleared in w, so initData triggers loadManager once per
     * view lifetime. onShowEventMessage calls loadManager without checking it.
     */
    public boolean dataRequested = false;

    public boolean viewCreated = false;

    @Override
    public void initData() {
        // Example: if the view is created while the inherited visible flag is false, nothing
        // loads. A later initData with visible true loads once and sets dataRequested, so further
        // initData calls do nothing until w runs.
        if (viewCreated && visible && !dataRequested) {
            dataRequested = true;
            ((ManagerPresenter) presenter).loadManager();
        }
    }

    @OnClick({R.id.approval_rl, R.id.apply_rl})
    public void onClickView(View view) {
        // Only the two ids listed in @OnClick arrive here. Any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.approval_rl: {
                Context context = activity;
                context.startActivity(new Intent(context, MyApprovalActivity.class));
                break;
            }
            case R.id.apply_rl: {
                Context context = activity;
                Intent intent = new Intent(context, MyApplyActivity.class);
                // MyApplyActivity is started with the int extra "type" set to 0.
                intent.putExtra("type", 0);
                context.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // super.w runs first. Both flags are then cleared so that a recreated view loads again
        // through initData.
        super.onDestroyView();
        dataRequested = false;
        viewCreated = false;
        // appbar may already be null by this point, so appbar.d is skipped in that case.
        if (offsetListener != null && appbar != null) {
            appbar.removeOnOffsetChangedListener(offsetListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public SpannableBuilder createPresenter() {
        return new ManagerPresenter(this);
    }

    @Override
    public void onSuccessful(Object result, String code) {
        // The null check covers a reply that arrives after unbind has cleared manager_refresh.
        if (manager_refresh != null) {
            manager_refresh.finishRefresh();
            manager_refresh.finishLoadMore();
        }
        // The reply replaces the contents: old items are cleared, then the new ones are added.
        // Example: with 3 items shown, a null or empty reply leaves 0 items, and the adapter is
        // still notified.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        List list = (List) result;
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg, String code) {
        if (manager_refresh != null) {
            manager_refresh.finishRefresh();
            manager_refresh.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventRefresh event) {
        // With an empty stored org id, all activities are finished and login is started. The
        // reload below runs in both cases.
        if (TextUtils.isEmpty(userCache.getOrgId())) {
            ActivityStack.finishAll();
            LoginActivity.start(activity);
        }
        ((ManagerPresenter) presenter).loadManager();
    }

}
