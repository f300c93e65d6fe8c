/*
 * Lists "信息库" entries page by page. loadList asks InvitePresenter for centerList at the current
 * page with an InviteListCallback, and the presenter reports back through onSuccessful or
 * onFailed. The page counter is shared with the refresh listeners set in initViews, which reset it
 * to 1 or advance it before reloading. dataList backs the InviteAdapter in the ListView, and
 * remindRl with tv_noData takes the list's place when there is nothing to show or the request
 * fails.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapterholder.InviteAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.ModelList;

import presenters.InviteListCallback;
import presenters.InvitePresenter;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity implements PublicView {
    public static final int INITIAL_FLAG = 0;

    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.tv_noData)
    TextView tv_noData;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.remindRl)    //提示框
            RelativeLayout remindRl;
    @BindView(R.id.edittext_search)
            EditText edittext_search;   //搜索框
    @BindView(R.id.fragment_lv)
    ListView listView;

    // 数据
    private final List<String> itemList = new ArrayList<>();
    /**
     * Pages start at 1. loadList reads this value at call time, so every caller updates it before
     * loading.
     */
    public int page = 1;
    public final ArrayList dataList = new ArrayList<>();
    public InviteAdapter adapter;


    @Override
    public final void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response clear dataList in onSuccessful.
                page = 1;
                loadList();
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing first means a list that last loaded page 2 now requests page 3.
                page++;
                loadList();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // INVISIBLE rather than GONE keeps the space of search and confirm in the title bar.
        search.setVisibility(View.INVISIBLE);
        confirm.setVisibility(View.INVISIBLE);
        header.setText("信息库");
        // The adapter is given the same dataList instance, so notifyDataSetChanged after a change
        // to that list is enough to redraw.
        adapter = new InviteAdapter(this, activity, dataList);
        listView.setAdapter(adapter);
        loadList();
    }

    @OnClick({R.id.cancel})
    public void onClickView(View view) {
        // Only cancel is handled here. Confirm clicks, which the view binding also routes to this
        // method, fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void onSuccessful(Object data, String queenName) {
        if (page == 1 && dataList != null && dataList.size() > 0) dataList.clear();
        ModelList itemList = (ModelList) data;
        if (itemList != null && itemList.getList() != null) dataList.addAll(itemList.getList());
        // An empty dataList after a response shows the reminder with "暂无数据" in place of the list.
        if (dataList != null && dataList.size()>0) remindRl.setVisibility(View.GONE); else {
            tv_noData.setText("暂无数据");
            remindRl.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String error, String queenName) {
        // A failure shows the error text in the same reminder area used for the empty state and
        // leaves dataList untouched.
        remindRl.setVisibility(View.VISIBLE);
        tv_noData.setText(error);
        if (page > 1) page--;
    }

    /**
     * presenter.value is handed to the callback as its LoadingView, and the request uses whatever
     * page holds at this moment.
     */
    public final void loadList() {
        InvitePresenter presenter = (InvitePresenter) this.presenter;
        presenter.subscribeObservable(((DataManager) presenter.details).centerList(page),
                new InviteListCallback(presenter, (LoadingView) presenter.info));
    }
}
