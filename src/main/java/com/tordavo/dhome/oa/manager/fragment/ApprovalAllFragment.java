/*
 * Shows one of four paged approval lists fetched through ApprovalPresenter, chosen by the "type"
 * argument and filtered by a project name received over EventBus. initViews builds all four
 * adapters but attaches only the one for the current type. initData attaches the refresh and
 * load-more listeners once the views exist and the page is visible. loadData requests the list
 * that matches type, and onSuccessful picks the matching list by the cmd string. Page 1 replaces
 * that list and later pages append to it. The empty-state view remindRl is shared, so each reply
 * sets its visibility from its own list.
 */
package com.tordavo.dhome.oa.manager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.approval.adapter.ApprovalAllLoadMoreListener;
import app.approval.adapter.ApprovalAllRefreshListener;
import app.approval.adapter.ApprovalListModelAdapter;
import app.approval.adapter.ApprovalModelAdapter;
import app.approval.adapter.HangUpListAdapter;
import app.approval.adapter.SendListAdapter;
import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.main.list.TextHelper;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.model.ApprovalModel;
import com.tordavo.dhome.oa.main.model.SendModel;
import com.tordavo.dhome.oa.manager.model.ApprovalListModel;
import com.tordavo.dhome.oa.manager.model.HangUpModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ApprovalCompleteCallback;
import presenter.ApprovalListCallback;
import presenter.ApprovalPresenter;
import presenter.HangUpListCallback;
import presenter.SendListCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalAllFragment extends BaseFragment implements PublicView {
    /**
     * One backing list per type. Each is handed to its own adapter and changed only in place.
     */
    public final ArrayList approvalList = new ArrayList();
    public final ArrayList approvalCompleteList = new ArrayList();
    public final ArrayList sendList = new ArrayList();
    public final ArrayList hangUpList = new ArrayList();
    public ApprovalModelAdapter listAdapter;
    public ApprovalListModelAdapter approvalCompleteAdapter;
    public SendListAdapter sendAdapter;
    public HangUpListAdapter hangUpAdapter;
    /**
     * Shared by all four types. It is reset to 1 by onResume() and by a non-null ProjectEvent.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Guards initData. It becomes true once the listeners are attached and goes back to false only
     * in onDestroyView().
     */
    public boolean loading = false;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    public int type;
    public boolean inited = false;
    public String projectName;

    public static ApprovalAllFragment newInstance(int type) {
        // The "type" key must match the getInt("type") in onCreate(), or every instance falls back to
        // type 0.
        Bundle args = TextHelper.createIntBundle("type", type);
        ApprovalAllFragment fragment = new ApprovalAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_approval_all;
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroy(). EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // All four adapters are created even though only one is shown. This lets every
        // onSuccessful branch call notifyDataSetChanged without a null check.
        listAdapter = new ApprovalModelAdapter(this, activity, approvalList);
        approvalCompleteAdapter = new ApprovalListModelAdapter(this,activity, approvalCompleteList);
        sendAdapter = new SendListAdapter(this,activity, sendList);
        hangUpAdapter = new HangUpListAdapter(activity, hangUpList);
        // This mapping must match the branches in loadData: 0 uses listAdapter, 1 uses
        // hangUpAdapter, 2 uses approvalCompleteAdapter, and anything else uses sendAdapter. For
        // example, type 5 shows sendAdapter and loads getSendList.
        if (type==0) {
            lv.setAdapter(listAdapter);
        } else if (type == 1) {
            lv.setAdapter(hangUpAdapter);
        } else if (type == 2){
            lv.setAdapter(approvalCompleteAdapter);
        }else {
            lv.setAdapter(sendAdapter);
        }
        inited = true;
        // Runs after inited is set, so the guard in initData can pass on this call.
        initData();
    }

    @Override
    public final void initData() {
        // attach the refresh listeners once, when the views exist and the page is visible
        if (!inited || !visible || loading) return;
        loading = true;
        refresh.setOnRefreshListener(new ApprovalAllRefreshListener(this));
        refresh.setOnLoadMoreListener(new ApprovalAllLoadMoreListener(this));
    }

    public final void loadData() {
        // Each branch subscribes the matching DataManager request with its own callback.
        // projectName may still be null if no ProjectEvent has arrived.
        if (type == 0) {
            ApprovalPresenter approvalPresenter = (ApprovalPresenter) presenter;
            // getApprovalList takes page before pageSize, while the other three calls take
            // pageSize first. Keep each order when editing.
            approvalPresenter.subscribeObservable(((DataManager) approvalPresenter.details).getApprovalList(page,pageSize, projectName), new ApprovalListCallback(approvalPresenter, (LoadingView) approvalPresenter.info));
        } else if (type == 1) {
            ApprovalPresenter approvalPresenter = (ApprovalPresenter) presenter;
            approvalPresenter.subscribeObservable(((DataManager) approvalPresenter.details).hangUpList(pageSize, page, projectName), new HangUpListCallback(approvalPresenter, (LoadingView) approvalPresenter.info));
        } else if (type == 2){
            ApprovalPresenter approvalPresenter = (ApprovalPresenter) presenter;
            approvalPresenter.subscribeObservable(((DataManager) approvalPresenter.details).getApprovalCompleteList(pageSize, page, projectName), new ApprovalCompleteCallback(approvalPresenter, (LoadingView) approvalPresenter.info));
        } else {
            ApprovalPresenter approvalPresenter = (ApprovalPresenter) presenter;
            approvalPresenter.subscribeObservable(((DataManager) approvalPresenter.details).getSendList(pageSize, page, projectName), new SendListCallback(approvalPresenter, (LoadingView) approvalPresenter.info));
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ApprovalPresenter(this);
    }

    @Override
    public final void onSuccessful(Object model, String cmd) {

        // Each cmd string selects one list and its adapter. An unrecognised cmd changes nothing,
        // including remindRl.
        if (cmd.equals("getApprovalList")) {
            // Page 1 calls refresh.finishRefresh() and clears the old rows. Any other page calls refresh.finishLoadMore()
            // and appends, so page 3 adds after rows 1–20.
            if (page == 1) {
                refresh.finishRefresh();
                if (approvalList!=null&&approvalList.size()>0){
                    approvalList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // The model must be an ApprovalModel for this cmd, or the cast throws. A null model or
            // empty list adds nothing.
            ApprovalModel applyAllModel = (ApprovalModel) model;
            if (applyAllModel!=null){
                List<ApprovalModel.ListBean> list = applyAllModel.getList();
                if (list!=null&&list.size()>0){
                    approvalList.addAll(list);
                }
            }
            //显示无数据时的图片展示
            if (approvalList==null||approvalList.size()<=0){
                remindRl.setVisibility(View.VISIBLE);
            }else {
                remindRl.setVisibility(View.GONE);
            }
            // The adapter reads approvalList directly, so it must be told the list changed.
            listAdapter.notifyDataSetChanged();
        } else if (cmd.equals("getApprovalCompleteList")){
            // Same pattern as above, applied to approvalCompleteList and ApprovalListModel.
            if (page == 1) {
                refresh.finishRefresh();
                if (approvalCompleteList!=null&&approvalCompleteList.size()>0){
                    approvalCompleteList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            ApprovalListModel listModel = (ApprovalListModel) model;
            if (listModel!=null){
                List<ApprovalListModel.ListBean> list = listModel.getList();
                if (list!=null&&list.size()>0){
                    approvalCompleteList.addAll(list);
                }
            }
            //显示无数据时的图片展示
            if (approvalCompleteList==null||approvalCompleteList.size()<=0){
                remindRl.setVisibility(View.VISIBLE);
            }else {
                remindRl.setVisibility(View.GONE);
            }
            approvalCompleteAdapter.notifyDataSetChanged();
        } else if (cmd.equals("getSendList")){
            // Same pattern, applied to sendList and SendModel.
            if (page == 1) {
                refresh.finishRefresh();
                if (sendList!=null&&sendList.size()>0){
                    sendList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            SendModel sendModel = (SendModel) model;
            if (sendModel!=null){
                List<SendModel.ListBean> list = sendModel.getList();
                if (list!=null&&list.size()>0){
                    sendList.addAll(list);
                }
            }
            //显示无数据时的图片展示
            if (sendList==null||sendList.size()<=0){
                remindRl.setVisibility(View.VISIBLE);
            }else {
                remindRl.setVisibility(View.GONE);
            }
            sendAdapter.notifyDataSetChanged();
        } else if (cmd.equals("hangUpList")){
            // Same pattern, applied to hangUpList and HangUpModel.
            if (page == 1) {
                refresh.finishRefresh();
                if (hangUpList!=null&&hangUpList.size()>0){
                    hangUpList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            HangUpModel hangUpModel = (HangUpModel) model;
            if (hangUpModel!=null){
                List<HangUpModel.ListBean> list = hangUpModel.getList();
                if (list!=null&&list.size()>0){
                    hangUpList.addAll(list);
                }
            }
            //显示无数据时的图片展示
            if (hangUpList==null||hangUpList.size()<=0){
                remindRl.setVisibility(View.VISIBLE);
            }else {
                remindRl.setVisibility(View.GONE);
            }
            hangUpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures end the refresh or load-more animation and step a failed later page back; the lists and remindRl stay as they were.
     */
    @Override
    public final void onFailed(String message, String tag) {
        if (page == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            page--;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type keeps its default of 0, which shows and loads the approval list.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Going back to page 1 makes the reply replace the current list instead of appending.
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
        // A non-null event restarts at page 1, so the filtered rows replace the old ones. A null
        // event still reloads, but keeps the current page and projectName.
        if (global !=null){
            page = 1;
            this.projectName = global.getName();
        }
        loadData();
    }

}
