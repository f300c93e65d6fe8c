/*
 * Shows a paged list of notices. initViews registers the fragment on the EventBus, attaches the
 * adapter to dataList and, through initData, installs the refresh and load-more listeners.
 * loadList passes pageNum, pageSize and an optional search term to the presenter, whose callback
 * answers with onSuccessful or onFailed. On success, page 1 replaces the shown rows and later
 * pages append to them, after which the empty-state view is shown only while the list is empty. A
 * ProjectEvent or a resume starts over at page 1, and onDestroy clears the flags and unregisters
 * from the bus.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.base.BaseFragment;
import app.main.list.NoticeListAdapter;
import app.main.list.NoticeLoadMoreListener;
import app.main.list.NoticeRefreshListener;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.presenter.NoticeListCallback;
import app.presenter.NoticeListPresenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.model.NoticeModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻公告
 */
public class NoticeFragment extends BaseFragment implements PublicView {

    @BindView(R.id.notice_refresh)
    SmartRefreshLayout notice_refresh;
    @BindView(R.id.notice_lv)
    ListView noticeLv;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    /**
     * In this class loading turns true on the first initData that passes its checks and turns
     * false only in onDestroy, so the refresh and load-more listeners are attached at most once
     * per view lifetime.
     */
    public boolean loading = false;
    public boolean viewCreated = false;

    public NoticeListAdapter adapter;
    /**
     * The adapter reads this exact list, so it is only cleared and filled in place and never
     * replaced; notifyDataSetChanged then makes the change visible.
     */
    public final ArrayList dataList = new ArrayList();
    public int pageNum = 1;
    public final int pageSize = 10;
    public String keyValues;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new NoticeListPresenter(this);
    }


    @Override
    public final void onResume() {//初始化界面
        super.onResume();
        if(!getUserVisibleHint()) return;
        pageNum=1;
        loadList();
    }

    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
        notice_refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new NoticeListAdapter(activity, dataList);
        noticeLv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (viewCreated && visible && !loading) {
            loading = true;
            notice_refresh.setOnRefreshListener(new NoticeRefreshListener(this));
            notice_refresh.setOnLoadMoreListener(new NoticeLoadMoreListener(this));
        }
    }


    public final void loadList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // TextUtils.isEmpty counts both null and "" as empty, so without a term the map holds just
        // pageSize 10 and pageNum; with a term, clientType and keyValues are added.
        if(!TextUtils.isEmpty(keyValues)){
            map.put("clientType", "app");
            map.put("keyValues", keyValues);
        }
        NoticeListPresenter noticeListPresenter = (NoticeListPresenter) presenter;
        noticeListPresenter.subscribeObservable(((DataManager) noticeListPresenter.details).getNoticeList(map),
                new NoticeListCallback(noticeListPresenter, (LoadingView) noticeListPresenter.info));
    }


    @Override
    public final void onFailed(String msg, String tag) {
        if (notice_refresh != null) {
            notice_refresh.finishRefresh();
            notice_refresh.finishLoadMore();
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event leaves the current page and search term as they are, yet a reload still
        // follows.
        if (event != null) {
            pageNum=1;
            keyValues=event.getName();
        }
        loadList();
    }

    @Override
    public final void onSuccessful(Object obj, String tag) {
        // Example: pageNum 1 returning 10 notices drops the old rows and shows 10; pageNum 3
        // returning 4 appends them to 20 for 24; an empty or null page changes nothing.
        if (tag.equals("getNoticeList")) {//获取公告
            if (pageNum == 1) {
                notice_refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
            } else {
                notice_refresh.finishLoadMore();
            }
            NoticeModel entity=(NoticeModel)obj;
            if (entity != null) {
                List<NoticeModel.ListBean> list = entity.getList();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
            }
            if (dataList!= null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            }else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        loading = false;
        viewCreated = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
