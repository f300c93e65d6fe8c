/*
 * Shows a paged list of news items. initViews registers the fragment on the EventBus, attaches the
 * adapter to dataList and, through initData, installs the refresh and load-more listeners.
 * loadList sends pageNum and pageSize, plus a search term when keyValues is set, through the
 * presenter, whose callback answers with onSuccessful or onFailed. onSuccessful replaces the rows
 * on page 1, appends them on later pages and toggles the empty-state view. A ProjectEvent or a
 * resume restarts at page 1, and onDestroy resets the flags and unregisters from the bus.
 */
package com.tordavo.dhome.oa.main.fragment;

import app.base.BaseFragment;
import app.main.list.NewLoadMoreListener;
import app.main.list.NewRefreshListener;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.presenter.NewListCallback;
import app.presenter.NewListPresenter;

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
public class NewFragment extends BaseFragment implements PublicView {

    @BindView(R.id.new_refresh)
    SmartRefreshLayout new_refresh;
    @BindView(R.id.new_lv)
    ListView newLv;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    /**
     * In this class loading is set by the first initData that passes its checks and is cleared
     * only in onDestroy, so the listeners are installed at most once per view lifetime.
     */
    public boolean loading = false;
    public boolean viewCreated = false;

    public NewListAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is cleared and filled in place and
     * never reassigned; notifyDataSetChanged then redraws the rows.
     */
    public final ArrayList dataList = new ArrayList();
    public int pageNum = 1;
    public final int pageSize = 10;
    public String keyValues;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new NewListPresenter(this);
    }


    @Override
    public final void onResume() {//初始化界面
        super.onResume();
        // Reloads from page 1 on every resume, but only while the page is visible.
        if(!getUserVisibleHint()) return;
        pageNum=1;
        loadList();
    }

    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
        new_refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new NewListAdapter(activity, dataList);
        newLv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (viewCreated && visible && !loading) {
            loading = true;
            new_refresh.setOnRefreshListener(new NewRefreshListener(this));
            new_refresh.setOnLoadMoreListener(new NewLoadMoreListener(this));
        }
    }


    public final void loadList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // TextUtils.isEmpty is true for both null and "", so a request without a search term
        // carries only pageSize 10 and pageNum; with a term it also carries clientType and
        // keyValues.
        if(!TextUtils.isEmpty(keyValues)){
            map.put("clientType", "app");
            map.put("keyValues", keyValues);
        }
        NewListPresenter newListPresenter = (NewListPresenter) presenter;
        newListPresenter.subscribeObservable(((DataManager) newListPresenter.details).getNewList(map),
                new NewListCallback(newListPresenter, (LoadingView) newListPresenter.info));
    }


    @Override
    public final void onFailed(String msg, String tag) {
        if (new_refresh != null) {
            new_refresh.finishRefresh();
            new_refresh.finishLoadMore();
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        if (event != null) {
            pageNum=1;
            keyValues=event.getName();
        }
        // A null event keeps the current page and search term but still triggers a reload.
        loadList();
    }

    @Override
    public final void onSuccessful(Object obj, String tag) {
        // Example: pageNum 1 returning 10 items clears the old rows and leaves 10; pageNum 2
        // returning 10 more appends them for 20; an empty or null page leaves the list unchanged.
        if (tag.equals("getNewList")) {//获取新闻啊
            if (pageNum == 1) {
                new_refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
            } else {
                new_refresh.finishLoadMore();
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
