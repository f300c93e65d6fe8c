/*
 * Shows fixed assets as an expandable list. The groups come from a paged fixedCapital request, and
 * each group's children are filled in later by a fixedCapitalList result. initViews attaches the
 * adapter and fires the first request, then initData binds the refresh, image and click listeners
 * once the view is ready and visible. ProjectEvents reset to page 1 with a new keyword, and String
 * events swap the large image. onSuccessful replaces the list on page 1 and appends to it on later
 * pages.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import adapter.BaseListAdapter;

import app.base.BaseFragment;
import app.capital.list.CapitalListChildClickListener;
import app.capital.list.CapitalListNextPageListener;
import app.capital.list.CapitalListResetListener;
import app.list.FixedCapitalCallback;
import app.list.GoodsPresenter;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import adapter.ExpandableAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.capital.model.Assets;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.capital.model.FixedCapitalModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import image.AuthenticatedUrl;

import org.greenrobot.eventbus.ThreadMode;

public class CapitalListFragment extends BaseFragment implements PublicView {

    @BindView(R.id.src)
    ImageView src;

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    @BindView(R.id.fixed_capital_refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.fixed_capital_lv)
    ExpandableListView fixed_capital_lv;

    public ExpandableAdapter adapter;

    /**
     * Backs the adapter directly; it is final and cleared in place, so the adapter always sees the
     * same list object.
     */
    public final ArrayList<Assets> assets = new ArrayList<>();
    public boolean listenersBound = false;  // ✅ 防止多次绑定
    public boolean adapterReady = false;    // ✅ 防止未初始化完成时执行

    /**
     * pageNum 1 makes the next result replace the list instead of appending; selectedGroup must
     * hold the index of the group whose children were requested before a fixedCapitalList result
     * comes back.
     */
    public int pageNum = 1, selectedGroup;

    /**
     * Starts as null and is sent as-is until a ProjectEvent sets it.
     */
    public String keyword;

    //每页条数
    public final int pageSize = 15;
    @Override
    public final SpannableBuilder createPresenter() {
        return new GoodsPresenter(this);
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_capital_list;
    }
    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);

        //下拉刷新颜色
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);

        // 初始化适配器
        adapter = new ExpandableAdapter(assets, activity);
        // The adapter is attached before the first request, so onSuccessful finds it already set.
        fixed_capital_lv.setGroupIndicator(null);
        fixed_capital_lv.setAdapter(adapter);

        // 数据初始化
        pageNum = 1;
        requestCapitalList(); // 首次请求
        adapterReady = true; // 标记适配器准备完毕

        // 触发监听器绑定
        initData();
    }


    @Override
    public final void initData() {
        // Binding happens once per view: the adapter and visibility must both be ready, and w()
        // clears listenersBound so a new view can bind again.
        if (!adapterReady || !visible || listenersBound) return; // ✅ 确保安全逻辑
        listenersBound = true;
        // 下拉刷新
        refresh.setOnRefreshListener(new CapitalListResetListener(this));
        // 刷新和加载（上滑）
        refresh.setOnLoadMoreListener(new CapitalListNextPageListener(this));
        // 点击大图
        src.setOnClickListener(new CapitalListSrcClickListener(this));
        //点击组
        fixed_capital_lv.setOnGroupClickListener(new FixedCapitalGroupClickListener(this));
        //点击子列
        fixed_capital_lv.setOnChildClickListener(new CapitalListChildClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        listenersBound = false;

        adapterReady = false;
    }

    public final void requestCapitalList(){
        //固定资产
        GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
        // Sends 15 per page with the current pageNum and keyword; for example, page 2 covers items
        // 16 to 30.
        goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).fixedCapital(pageSize, pageNum, keyword),
                new FixedCapitalCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event){
        // A null event keeps the current page and keyword and simply repeats the request.
        if (event!=null){
            pageNum = 1;
            keyword = event.getName();
        }
        requestCapitalList();
    }


    //点击切换大图
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSrc(String src){
        // Any String posted on EventBus lands here; it is wrapped in an AuthenticatedUrl with
        // the default headers, loaded into src, and then src is made visible.
        Glide.with(getActivity()).load(new AuthenticatedUrl(src, BaseListAdapter.defaultOptions)).into(this.src);
        this.src.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccessful(Object o, String action) {
        if (action.equals("fixedCapital")){
            // Page 1 clears old groups before adding, and later pages append; for example, 15
            // groups on screen plus a second page of 15 give 30.
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (assets != null && assets.size() > 0) {
                    assets.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            FixedCapitalModel fixedCapitalModel = (FixedCapitalModel) o;
            if (fixedCapitalModel!=null){
                List<String> nameList = fixedCapitalModel.getList();
                if (nameList!=null && nameList.size()>0){
                    for (int i=0;i<nameList.size();i++){
                        assets.add(new Assets(nameList.get(i)));
                    }
                }
            }
            // The empty-state view shows only when no group is left after merging, which includes
            // a null response on page 1.
            if (assets!=null && assets.size()>0){
                remindRl.setVisibility(View.GONE);
            }else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }else if (action.equals("fixedCapitalList")){
            ExpandableModel expandableModel = (ExpandableModel) o;
            // Any previous child is dropped first, so a null response leaves the group with no
            // child instead of stale data.
            if (assets.get(selectedGroup).getChild()!=null){
                assets.get(selectedGroup).setChild(null);
            }
            if (expandableModel!=null){
                assets.get(selectedGroup).setChild(expandableModel);
            }
            // Collapsing and then expanding makes the group redraw with its new child.
            fixed_capital_lv.collapseGroup(selectedGroup);
            fixed_capital_lv.expandGroup(selectedGroup);
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if ("fixedCapital".equals(tag)) {
            if (pageNum == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                pageNum--;
            }
        }
    }
}
