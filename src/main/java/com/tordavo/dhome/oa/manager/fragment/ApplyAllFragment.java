/*
 * Shows a paged list of applications fetched through ApplyPresenter. The list is filtered by a
 * status taken from the "type" argument and by a project name received over EventBus. initViews
 * ties the adapter to dataList and then calls initData, which attaches the refresh and load-more
 * listeners once the views exist and the page is visible. loadData asks for page `page` of size
 * pageSize. The reply comes back to onSuccessful as "getApplyList": page 1 replaces dataList and
 * any later page appends to it.
 */
package com.tordavo.dhome.oa.manager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.approval.adapter.ApplyAllLoadMoreListener;
import app.approval.adapter.ApplyAllRefreshListener;
import app.approval.adapter.ApplyListAdapter;
import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.manager.model.ApplyListMode;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ApplyCallback;
import presenter.ApplyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyAllFragment extends BaseFragment implements PublicView {

    /**
     * ApplyListAdapter holds this same list, so it is only cleared and refilled in place and never
     * reassigned.
     */
    public final ArrayList dataList = new ArrayList();
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Guards initData. It becomes true once the listeners are attached and goes back to false only
     * in onDestroyView().
     */
    public boolean loading = false;
    public ApplyListAdapter adapter;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    public int type;
    public static final int defaultType = 0;
    public boolean inited = false;
    public String status;
    public String projectName;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_apply_all;
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroy(). EventBus throws if the same subscriber registers
        // twice, so a recreated view skips the register while the fragment is still subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new ApplyListAdapter(this, activity, dataList);
        lv.setAdapter(adapter);
        inited = true;
        // Runs after inited is set, so the guard in initData can pass on this call.
        initData();

    }

    @Override
    public final void initData() {
        // attach the refresh listeners once, when the views exist and the page is visible
        if (!inited || !visible || loading) return;
        loading = true;
        refresh.setOnRefreshListener(new ApplyAllRefreshListener(this));
        refresh.setOnLoadMoreListener(new ApplyAllLoadMoreListener(this));
    }

    public final void loadData() {
        ApplyPresenter applyPresenter = (ApplyPresenter) presenter;
        // status and projectName can be null here. For example, a type other than 0 or 1 leaves
        // status null, and projectName stays null until a ProjectEvent arrives.
        applyPresenter.subscribeObservable(((DataManager) applyPresenter.details).getApplyList(pageSize, page, status, projectName), new ApplyCallback(applyPresenter, (LoadingView) applyPresenter.info));
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    public final void onSuccessful(Object model, String cmd) {

        if (cmd.equals("getApplyList")) {
            // Page 1 calls refresh.finishRefresh() and drops the old rows before adding new ones. Any other
            // page calls refresh.finishLoadMore() and appends, so page 2 adds up to 10 rows after the first 10.
            if (page == 1) {
                refresh.finishRefresh();
                if (dataList!=null&&dataList.size()>0){
                    dataList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            ApplyListMode applyListMode = (ApplyListMode) model;
            if (applyListMode!=null){
                List<ApplyListMode.ListBean> list = applyListMode.getList();
                if (list!=null&&list.size()>0){
                    dataList.addAll(list);
                }
            }
            //显示无数据时的图片展示
            if (dataList==null||dataList.size()<=0){
                remindRl.setVisibility(View.VISIBLE);
            }else {
                remindRl.setVisibility(View.GONE);
            }
            // The adapter reads dataList directly, so it must be told the list changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed list request ends the refresh or load-more as failed and steps a failed later page
     * back, so loading and the shown rows stay as they were.
     */
    @Override
    public final void onFailed(String errMsg, String cmd) {
        if ("getApplyList".equals(cmd)) {
            if (page == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                page--;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type keeps its default of 0, so status becomes "audit".
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        if (type == 0) {
            status = "audit";
        } else if (type == 1) {
            status = "complete";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Going back to page 1 makes the reply in onSuccessful replace dataList instead of
        // appending.
        page = 1;
        loadData();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a later initViews/initData pass the guard and attach listeners
        // again.
        loading = false;
        inited = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent global) {
        // A non-null event restarts at page 1, so the newly filtered rows replace the old ones. A
        // null event still reloads, but keeps the current page and projectName.
        if (global !=null){
            page = 1;
            this.projectName = global.getName();
        }
        loadData();
    }
}
