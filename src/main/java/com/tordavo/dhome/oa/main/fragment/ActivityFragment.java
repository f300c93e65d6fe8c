/*
 * Shows a paged list of activity records with pull-to-refresh, load-more and an empty-state view.
 * initViews registers with EventBus, binds the adapter to the shared items list and then calls
 * initData. initData attaches the refresh and load-more listeners only once the view exists, the
 * fragment is visible and this has not already run. requestActivityList builds the page and
 * keyword parameters and hands the call to the ActivityPresenter, and onSuccessful and onFailed
 * update items and pageNum. A ProjectEvent on the bus sets the keyword and reloads from page 1,
 * and w() resets the flags and unregisters from the bus.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.model.ActivityModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.main.list.ActivityListAdapter;
import app.main.list.ActivityLoadMoreListener;
import app.main.list.ActivityRefreshListener;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.presenter.ActivityListCallback;
import app.presenter.ActivityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFragment extends BaseFragment implements PublicView {

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.activity_lv)
    ListView activityLv;
    @BindView(R.id.activity_refresh)
    SmartRefreshLayout activity_refresh;

    public String keyword;
    /**
     * Together with viewCreated, this gates initData so the listeners are attached once per view;
     * w() clears both so a recreated view sets them up again.
     */
    public boolean requested = false;
    public boolean viewCreated = false;
    public ActivityListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place, never replaced.
     */
    public final ArrayList<ActivityModel.ListBean> items = new ArrayList<>();

    // 页面请求数据
    public int pageNum = 1;
    /**
     * Page size sent with every request; pageNum counts pages from 1.
     */
    public final int pageSize = 10;

    @Override
    public final SpannableBuilder createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);

        adapter = new ActivityListAdapter(activity, items);
        activityLv.setAdapter(adapter);
        // Set only after the adapter exists, so initData cannot attach listeners before the list
        // is ready.
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        // All three conditions must hold; a call made while hidden does nothing and has to be
        // repeated once the fragment is visible.
        if (viewCreated && visible && !requested) {
            requested = true;
            activity_refresh.setOnRefreshListener(new ActivityRefreshListener(this));
            activity_refresh.setOnLoadMoreListener(new ActivityLoadMoreListener(this));
        }
    }

    public final void requestActivityList() {
        // For example, pageNum 2 with keyword "x" sends pageSize=10, pageNum=2, clientType=app,
        // keyValues=x; with an empty or null keyword only the two paging keys are sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        // 设置搜索关键信息
        if (!TextUtils.isEmpty(keyword)) {
            params.put("clientType", "app");
            params.put("keyValues", keyword);
        }

        // The request comes from the presenter's DataManager model and is registered with the
        // presenter together with an ActivityListCallback built from the presenter and its view.
        ActivityPresenter activityPresenter = (ActivityPresenter) presenter;
        activityPresenter.subscribeObservable(((DataManager) activityPresenter.details).getActivityList(params),
                new ActivityListCallback(activityPresenter, (LoadingView) activityPresenter.info));
    }

    @Override
    public final void onFailed(String msg, String where) {
        if (activity_refresh != null) {
            activity_refresh.finishRefresh();
            activity_refresh.finishLoadMore();
        }
        // Steps the page back after a failure but never below 1: a failure at page 3 leaves 2, and
        // a failure at page 1 leaves 1.
        if (pageNum > 1) pageNum -= 1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is requested unless the page is visible; otherwise the list restarts at page 1.
        if (!getUserVisibleHint()) return;
        // 刷新
        pageNum = 1;
        requestActivityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event still triggers a request, using the current pageNum and keyword.
        if(event != null) {
            // 刷新
            pageNum = 1;
            keyword = event.getName();
        }

        requestActivityList();
    }

    @Override
    public final void onSuccessful(Object data, String where) {
        // Responses tagged with any other where value are ignored.
        if (where.equals("getActivityList")) {
            // 完成刷新.
            if (pageNum == 1) {
                activity_refresh.finishRefresh();
                if (items != null && items.size() > 0) {
                    items.clear();
                }
            }
            else {
                activity_refresh.finishLoadMore();
            }

            // 活动数据列表
            ActivityModel mm = (ActivityModel) data;
            if (mm != null) {
                List<ActivityModel.ListBean> list = mm.getList();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
            }

            // The empty-state view is shown only when no items remain after the merge.
            if (items != null && items.size() > 0) {
                remindRl.setVisibility(View.GONE);
            }
            else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes the next initViews and initData run their full setup again.
        requested = false;
        viewCreated = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_activity;
    }
}
