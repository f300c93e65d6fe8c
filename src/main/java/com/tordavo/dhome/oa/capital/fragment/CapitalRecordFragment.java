/*
 * Lists asset usage records in a paged ListView backed by recordList. initViews attaches the
 * adapter and tries initData, which binds the pull-to-refresh and load-more listeners once the
 * adapter and visibility are ready; initViews does not request records itself. Requests come from
 * A(), which resets to page 1, and from ProjectEvent search events. Results return through
 * onSuccessful, which replaces the list on page 1 and appends on later pages.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.capital.list.CapitalRecordNextPageListener;
import app.capital.list.CapitalRecordResetListener;
import app.capital.list.NeckRecordAdapter;
import app.list.GoodsPresenter;
import app.list.NeckListCallback;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CapitalRecordFragment extends BaseFragment implements PublicView {

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    @BindView(R.id.fragment_lv)
    ListView lv;

    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    public NeckRecordAdapter adapter;
    public final ArrayList<NeckModel.ListBean> recordList = new ArrayList<>();

    public int pageNum = 1; //分页页码
    public final int pageSize = 10; //每页条数
    /**
     * Starts empty and is replaced by each ProjectEvent's name.
     */
    public String keyword = "";

    public boolean listenersBound = false;
    public boolean adapterReady = false;

    @Override
    public final SpannableBuilder createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resetting to page 1 makes the coming result replace recordList instead of appending to
        // it.
        pageNum = 1;
        requestRecords();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_capital_record;
    }

    @Override
    public final void initViews() {
        // 下拉刷新颜色
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // ✅ 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // ✅ 创建 Adapter
        adapter = new NeckRecordAdapter(activity, recordList);
        lv.setAdapter(adapter);
        // ✅ 标记准备完成，但不加载数据
        adapterReady = true;
        // 初始化数据（尝试绑定）
        initData();
    }

    @Override
    public final void initData() {
        // The same once-per-view guard as the other list fragments; w() clears both flags so a
        // fresh view binds again.
        if (!adapterReady || !visible || listenersBound) return; // ✅ 防止重复执行

        listenersBound = true; // ✅ 标记已初始化
        // 下拉刷新
        refresh.setOnRefreshListener(new CapitalRecordResetListener(this));
        // 刷新和加载（上滑）
        refresh.setOnLoadMoreListener(new CapitalRecordNextPageListener(this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass v(), pairing with the register in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        listenersBound = false;
        adapterReady = false;
    }


    //获取列表
    public final void requestRecords() {
        // Each call sends 10 per page with the current page and keyword, plus fixed filter values;
        // for example, pageNum 3 covers records 21 to 30.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("materialNature", "gdzc");
        params.put("keyValues", keyword);
        params.put("clientType", "app");
        params.put("verifyStatus", "pass");
        GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
        goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).getNeckList(params),
                new NeckListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event){
        // A null event keeps page and keyword and just repeats the request.
        if (event!=null){
            pageNum = 1;
            keyword = event.getName();
        }
        requestRecords();
    }

    @Override
    public final void onSuccessful(Object o, String action) {
        if (action.equals("getNeckList")) {
            // On page 1 old records are cleared before adding, and later pages append; for
            // example, 10 shown plus 7 more gives 17.
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (recordList != null && recordList.size() > 0) {
                    recordList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }

            NeckModel neckModel = (NeckModel) o;
            if (neckModel != null) {
                List<NeckModel.ListBean> listBeans = neckModel.getList();
                if (listBeans != null && listBeans.size() > 0) {
                    recordList.addAll(listBeans);
                }
            }
            // The empty-state view is shown only when the merged list is empty, which includes a
            // null response on page 1.
            if (recordList != null && recordList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (pageNum == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            pageNum--;
        }
    }
}
