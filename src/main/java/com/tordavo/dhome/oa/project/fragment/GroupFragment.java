/*
 * Shows a paged list of project groups filtered by a join type derived from the "type" argument. t
 * maps type to projectJoinType, and initViews builds the adapter over dataList and registers with
 * the EventBus. loadData sends pageSize, pageNum, projectJoinType and an optional projectName
 * through the GroupPresenter. onSuccessful accepts only the response tagged with the current page:
 * page 1 replaces the list and later pages append to it. A ProjectEvent resets to page 1 and
 * reloads, filtered by the event's name.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.GroupModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BaseFragment;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.oa.presenter2.GetGroupListCallback;
import app.oa.presenter2.GroupPresenter;
import app.project.ui2.GroupLoadMoreListener;
import app.project.ui2.GroupManagerAdapter;
import app.project.ui2.GroupResetListener;
import app.main.list.TextHelper;

import org.greenrobot.eventbus.ThreadMode;

public class GroupFragment extends BaseFragment implements PublicView {
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    /**
     * Chooses projectJoinType in t: 0 gives "doing", 1 gives "done", 2 gives "invalid"; any other
     * value leaves it null.
     */
    public int type;
    /**
     * The adapter is built over this same list, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    public final ArrayList<GroupModel.ListBean> dataList = new ArrayList<>();
    public GroupManagerAdapter adapter;
    /**
     * 1-based page index sent to the server; onSuccessful accepts only a response whose tag
     * matches it.
     */
    public int pageNum = 1;
    public final int pageSize = 10;
    public String projectJoinType;
    /**
     * Together with ready, guards initData so the listeners are attached once per view: ready is
     * set at the end of initViews, loading after the first pass, and w clears both.
     */
    public boolean loading = false;
    public boolean ready = false;
    public String projectName;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_group;
    }

    public static GroupFragment newInstance(int i) {
        Bundle bundle = TextHelper.createIntBundle("type", i);
        GroupFragment groupFragment = new GroupFragment();
        groupFragment.setArguments(bundle);
        return groupFragment;
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (pageNum == 1) {
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
            pageNum--;
        }
    }

    @Override

    //更新请求获的的项目组数据
    public final void onSuccessful(Object o, String str) {
        // The tag is compared with the page number as text, e.g. "1" for page 1; a response tagged
        // with any other page is dropped.
        if (str.equals("" + pageNum)) {
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0)
                    dataList.clear();
            } else {
                refresh.finishLoadMore();
            }
            GroupModel model = (GroupModel) o;
            if (model != null) {
                List<GroupModel.ListBean> data = (List<GroupModel.ListBean>) model.getList();
                if (data != null && data.size() > 0)
                    dataList.addAll(data);
            }
            // remindRl is shown when the merged list is empty and hidden otherwise.
            if (dataList != null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts from page 1, but keeps any projectName set by an earlier event.
        pageNum = 1;
        //向服务器请求数据
        loadData();
    }

    //初始化数据
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();

        //获取参数
        if (bundle2 != null) {
            // Without a bundle, type stays 0, which maps to "doing".
            this.type = bundle2.getInt("type");
        }
        int i = this.type;

        //字段映射
        if (i == 0) {
            this.projectJoinType = "doing";
        } else if (i == 1) {
            this.projectJoinType ="done";
        } else if (i == 2) {
            this.projectJoinType = "invalid";
        }
    }

    @Override
    //初始化控件并加载数据
    public final void initViews() {
        //设置下拉滚轮显示的样式...
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //把数据添加到adapter中
        adapter = new GroupManagerAdapter(this, this.activity, this.dataList);
        lv.setAdapter(adapter);
        showLoading();
        // ready is set last so that initData, called next, finds the adapter already attached.
        ready = true;
        initData();
    }

    @Override
    public final void initData() {
        // visible is inherited from the base fragment; all three conditions must hold before the
        // listeners are attached.
        if (!ready || !this.visible || loading) {
            return;
        }
        loading = true;

        //为下拉控件添加刷新和加载更多的监听器
        this.refresh.setOnRefreshListener(new GroupResetListener(this));
        this.refresh.setOnLoadMoreListener(new GroupLoadMoreListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到项目事件后按项目名称重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent projectEvent) {
        // A null event still triggers loadData, with pageNum and projectName left as they were.
        if (projectEvent != null) {
            projectEvent.toString();
            pageNum = 1;
            projectName = projectEvent.getName();
        }

        loadData();
    }

    public final void loadData() {
        // Example: type 1, first page, no name gives pageSize 10, pageNum 1, projectJoinType
        // "done"; projectName is added only when it is non-empty.
        HashMap<String, Object> params = new HashMap();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("projectJoinType", projectJoinType);
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectName", projectName);
        }
        // The presenter from createPresenter is cast back to GroupPresenter; the callback receives
        // the params alongside the presenter and its view.
        GroupPresenter groupPresenter = (GroupPresenter) this.presenter;
        groupPresenter.subscribeObservable(((DataManager) groupPresenter.details).getGroupList(params),
                new GetGroupListCallback(groupPresenter, (LoadingView) groupPresenter.info, params));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loading = false;
        ready = false;
    }

    @Override //创建present
    public final SpannableBuilder createPresenter() {
        return new GroupPresenter(this);
    }
}
