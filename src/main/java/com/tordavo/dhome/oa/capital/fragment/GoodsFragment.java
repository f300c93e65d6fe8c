/*
 * Shows one of two paged record lists in a pull-to-refresh list view, picked by the "type"
 * fragment argument: DEFAULT_TYPE fills goodsList through GoodsAdapter, and any other value fills
 * neckList through GoodsNeckRecordAdapter. requestList builds the query from pageNum, pageSize and
 * keyword and sends it through GoodsPresenter. The reply comes back to onSuccessful tagged
 * "getGoodsList" or "getNeckList", which replaces the list on page 1 and appends on later pages. A
 * ProjectEvent posted on EventBus sets a new keyword and starts again at page 1.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.capital.list.GoodsAdapter;
import app.capital.list.GoodsNeckRecordAdapter;
import app.capital.list.GoodsNextPageListener;
import app.capital.list.GoodsResetListener;
import app.base.BaseFragment;
import app.list.GoodsListCallback;
import app.list.GoodsPresenter;
import app.list.NeckListCallback;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsFragment extends BaseFragment implements PublicView {
    @BindView(R.id.src) ImageView src;
    @BindView(R.id.remindRl) RelativeLayout remindRl;
    @BindView(R.id.fragment_lv) ListView lv;
    @BindView(R.id.fragment_refresh) SmartRefreshLayout refresh;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Raw list of ExpandableModel.ListBean items; the same instance is handed to GoodsAdapter, so
     * it is cleared and filled in place and never reassigned.
     */
    public final ArrayList goodsList = new ArrayList();
    public final ArrayList neckList = new ArrayList();
    public GoodsAdapter goodsAdapter;
    public int type;

    /**
     * One-based page number sent with each request; reload and a search event set it back to 1,
     * and the value 1 tells onSuccessful to replace the list rather than append to it.
     */
    public int pageNum = 1;
    public final int pageSize = 10;
    public String keyword = "";

    public GoodsNeckRecordAdapter neckAdapter;
    /**
     * Lets initData attach the refresh and click listeners only once per view; onDestroyView clears
     * it together with viewReady, so a rebuilt view gets them attached again.
     */
    public boolean listenersAttached = false;
    public boolean viewReady = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public final void initViews() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // EventBus rejects registering the same subscriber twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // getInt returns 0 when the key is absent, and 0 equals DEFAULT_TYPE, so a missing
        // argument selects the goods list.
        type = getArguments().getInt("type");
        if (type == DEFAULT_TYPE) {
            goodsAdapter = new GoodsAdapter(this, activity, goodsList);
            lv.setAdapter(goodsAdapter);
        } else {
            neckAdapter = new GoodsNeckRecordAdapter(activity, neckList);
            lv.setAdapter(neckAdapter);
        }
        // Set before initData runs so its guard can pass when the fragment is already visible; if
        // the fragment is not yet visible, the listeners wait for a later initData call.
        viewReady = true;
        initData();
    }

    @Override
    public final void initData() {
        if (viewReady && visible && !listenersAttached) {
            listenersAttached = true;
            refresh.setOnRefreshListener(new GoodsResetListener(this));
            refresh.setOnLoadMoreListener(new GoodsNextPageListener(this));
            src.setOnClickListener(new GoodsSrcClickListener(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        pageNum = 1;
        requestList();
    }

    @Override
    public final void onSuccessful(Object object, String type) {
        // This type parameter hides the field of the same name and holds the request tag, not the
        // list mode.
        if (type.equals("getGoodsList")) {
            // Page 1 clears the old items before adding new ones, while later pages append; with
            // 10 items shown, a page-2 reply of 10 gives 20.
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (goodsList != null && goodsList.size() > 0) goodsList.clear();
            } else {
                refresh.finishLoadMore();
            }
            ExpandableModel model = (ExpandableModel) object;
            // 向集合中添加网络请求到的数据
            if (model != null) {
                List<ExpandableModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    goodsList.addAll(list);
                }
            }
            // remindRl is the empty-state view: it is shown when page 1 returns no items and
            // hidden once any item is present.
            if (goodsList != null && goodsList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // goodsAdapter exists only in DEFAULT_TYPE mode, so this branch relies on the tag
            // matching the mode that sent the request.
            goodsAdapter.notifyDataSetChanged();
        }else if (type.equals("getNeckList")){
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (neckList != null && neckList.size() > 0) neckList.clear();
            } else {
                refresh.finishLoadMore();
            }
            NeckModel model = (NeckModel) object;
            // 向集合中添加网络请求到的数据
            if (model != null) {
                List<NeckModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    neckList.addAll(list);
                }
            }
            if (neckList != null && neckList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            neckAdapter.notifyDataSetChanged();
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
        ArrayList current = type == DEFAULT_TYPE ? goodsList : neckList;
        remindRl.setVisibility(current.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 发送请求，请求数据
     */
    public final void requestList() {
        // For type 0, page 2 and an empty keyword, the map holds pageSize 10, pageNum 2, the fixed
        // materialNature, keyValues "" and clientType "app"; the other mode also adds verifyStatus
        // "pass".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("materialNature", "yhp");
        if (type == DEFAULT_TYPE) {
            map.put("keyValues", keyword);
            map.put("clientType", "app");
            // The cast holds because createPresenter always returns a GoodsPresenter.
            GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
            goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).getGoodsList(map),
                    new GoodsListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
        } else {
            map.put("keyValues", keyword);
            map.put("clientType", "app");
            map.put("verifyStatus", "pass");
            GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
            goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).getNeckList(map),
                    new NeckListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event skips the reset, so the request repeats with the current page and keyword.
        if (event != null) {
            pageNum = 1;
            keyword = event.getName();
        }
        requestList();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // resetFlags: a rebuilt view gets its listeners attached again.
        listenersAttached = false;
        viewReady = false;
        EventBus.getDefault().unregister(this);
    }

}
