/*
 * Shows a paged task list: it asks the presenter's data source for one page at a time and merges
 * each page into taskList, which TaskAdapter reads directly. The "id" argument picks the task
 * type, and an EventTask received over EventBus sets the search keyword and reloads. Refresh and
 * load-more listeners are attached only after the adapter exists and the fragment is visible. Page
 * 1 replaces the list, and any other page appends to it. remindRl is shown whenever the merged
 * list is empty.
 */
package com.tordavo.dhome.oa.my.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter.TaskListCallback;
import app.oa.presenter.TaskPresenter;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.my.model.EventTask;
import com.tordavo.dhome.oa.my.model.TaskModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.TaskAdapter;
import adapter.TaskLoadMoreListener;
import adapter.TaskRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 任务列表，支持下拉刷新和上拉加载更多
 */
public class TaskFragment extends BaseFragment implements PublicView {

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    /**
     * Makes sure the refresh and load-more listeners are attached only once; w() sets it back to
     * false.
     */
    public boolean refreshListenerSet = false;
    /**
     * Set in initViews once the adapter is attached to the ListView; initData will not attach
     * listeners before this.
     */
    public boolean adapterReady = false;

    public String taskType;
    /**
     * Compared with the "id" argument: 0 selects "report", and any other value selects "send".
     */
    public final static int initialValue = 0;//初始页面
    public TaskAdapter adapter;
    public String keyword;
    /**
     * The same list object is handed to TaskAdapter, so it is cleared and refilled in place rather
     * than replaced; this is why it is final.
     */
    public final ArrayList taskList = new ArrayList<>();
    /**
     * Page 1 means refresh: onSuccessful clears the old rows. Any other page is treated as
     * load-more and appends.
     */
    public int pageIndex = 1;        //页码 默认1
    /**
     * Sent as the page size to getTaskList.
     */
    public final int pageSize = 10;   //每次加载多少条

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public final void onSuccessful(Object object, String tag) {
        // Only responses tagged "getTaskList" are handled; any other tag leaves the list and
        // indicators unchanged.
        if (tag.equals("getTaskList")) {
            // For example, after pages 1 and 2 the list holds 20 rows; a refresh sets pageIndex to
            // 1, so this branch clears them and the new page supplies the rows.
            if (pageIndex == 1) {
                refresh.finishRefresh();
                if (null != taskList && taskList.size()> 0) {
                    taskList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // If the object or its list is null or empty, nothing is added, so a page-1 response
            // leaves the list empty.
            TaskModel taskModel = (TaskModel) object;
            if (null != taskModel) {
                List<TaskModel.ListBean> list = taskModel.getList();
                if (null != list && list.size() > 0) {
                    taskList.addAll(list);
                }
            }
            // An empty list, such as a page 1 with no results, shows remindRl; otherwise it is
            // hidden.
            if (null != taskList && taskList .size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // Needed because the adapter holds the same list, which was changed in place.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in v(); without it onShowEventMessage never runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments bundle must be set. A missing "id" key reads as 0 and so gives "report".
        if (getArguments().getInt("id") == initialValue) {
            taskType = "report";
        } else {
            taskType = "send";
        }

        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new TaskAdapter(TaskFragment.this, activity, taskList);
        lv.setAdapter(adapter);
        // Set before initData so that listeners can be attached right away if the fragment is
        // already visible.
        adapterReady = true;
        initData();
    }

    @Override
    public final void initData() {
        // Uses the inherited visible flag. All three conditions must hold, so repeated calls
        // attach listeners at most once per view lifetime.
        if (adapterReady && visible && !refreshListenerSet) {
            refreshListenerSet = true;
            refresh.setOnRefreshListener(new TaskRefreshListener(this));
            refresh.setOnLoadMoreListener(new TaskLoadMoreListener(this));
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets the next initViews and initData attach listeners again to the
        // new views.
        refreshListenerSet = false;
        adapterReady = false;
    }

    @Override
    public final void onFailed(String error, String tag) {
        if ("getTaskList".equals(tag)) {
            if (pageIndex == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                pageIndex--;
            }
            if (!TextUtils.isEmpty(error)) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Going back to page 1 makes the next successful response clear the list before adding
        // rows.
        pageIndex = 1;
        loadTasks();
    }

    public final void loadTasks() {
        // clientType is always "app", keyValues is sent only when the keyword is not null or
        // empty, and taskType comes from the "id" argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", "app");
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyValues", keyword);
        }
        map.put("taskType", taskType);
        TaskPresenter taskPresenter = (TaskPresenter) presenter;
        int pageIndexs = pageIndex;
        // The presenter's details field is cast to DataManager and its info field to LoadingView;
        // the request result goes to a TaskListCallback built on the same presenter.
        taskPresenter.subscribeObservable(((DataManager) taskPresenter.details).getTaskList(pageSize, pageIndexs, map),
                new TaskListCallback(taskPresenter, (LoadingView) taskPresenter.info));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventTask event) {
        // A non-null event resets to page 1 and takes its status as the keyword. A null event
        // reloads the current page with the old keyword. MAIN delivers the event on the main
        // thread.
        if (event != null) {
            pageIndex = 1;
            keyword = event.getStatus();
        }
        loadTasks();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the base class has run its own v().
        EventBus.getDefault().unregister(this);
    }
}
