/*
 * Shows a paged list of tenders, filtered by a bid status that is fixed when the fragment is
 * created from its "type" argument. newInstance stores the type and onCreate turns it into a
 * bidStatus string. initViews wires the adapter and the event bus, and loadTenders sends pageNum,
 * pageSize, bidStatus and any search text through the presenter. Results return in onSuccessful,
 * which replaces the rows on page 1 and appends them on later pages. onResume and each search
 * event restart from page 1, and onStop clears the flags that gate listener setup.
 */
package com.tordavo.dhome.oa.tender.fragment;

import app.adapter.LoadMoreListener;
import app.adapter.RefreshListener;
import app.adapter.TenderAdapter;
import app.base.BaseFragment;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import app.presenter.TenderCallback;
import app.presenter.TenderPresenter;
import app.main.list.TextHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.tender.model.TenderModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTenderFragment extends BaseFragment implements PublicView {
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    //0 全部;1 未开标; 2 已中标; 3 未中标; 4 已作废; 5 已取消
    public int type;
    public String bidStatus;

    /**
     * Raw list handed to the adapter that holds TenderModel.ListBean items; onSuccessful follows
     * every change to it with notifyDataSetChanged.
     */
    public final ArrayList tenders = new ArrayList();
    public TenderAdapter adapter;
    public int pageNum = 1;
    public final int pageSize = 10;
    /**
     * Despite its name this guards only the listener setup in initData, not the requests; initData
     * sets it and onStop clears it.
     */
    public boolean loading = false;
    public boolean ready = false;
    public String objectName;//搜索条件

    public static AllTenderFragment newInstance(int type) {
        // onCreate reads the "type" key back; with no arguments type stays 0 and bidStatus becomes
        // the empty string.
        final Bundle bundle = TextHelper.createIntBundle("type", type);//type
        AllTenderFragment fragment = new AllTenderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_tender;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, so onSuccessful takes its
        // clear-and-replace branch.
        pageNum = 1;
        loadTenders();
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroyView, because EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);

        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new TenderAdapter(activity, tenders);
        lv.setAdapter(adapter);

        //Adapter和ListView准备好之后才设置刷新监听
        ready = true;
        initData();
    }

    @Override
    public final void initData() {//设置刷新与加载更多监听
        // Listeners attach only after initViews has set ready, while the inherited visible flag is
        // true and loading is false. After onStop clears both flags, nothing reattaches until
        // initViews runs again.
        if (ready && visible && !loading) {
            loading = true;
            refresh.setOnRefreshListener(new RefreshListener(this));

            refresh.setOnLoadMoreListener(new LoadMoreListener(this));
        }
    }

    public final void loadTenders() {
        HashMap<String, Object> queries = new HashMap<String, Object>();
        //pageSize  pageNum   bidStatus(招标状态) objectName(搜索条件)
        queries.put("pageSize", pageSize);
        queries.put("pageNum", pageNum);
        // When type was outside 0 to 5, bidStatus is still null here, and HashMap stores the key
        // with a null value.
        queries.put("bidStatus", bidStatus);
        // An empty or null search text leaves the key out entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(objectName)) {
            queries.put("objectName", objectName);
        }
        // Relies on createPresenter having returned a TenderPresenter; any other presenter type
        // would fail this cast.
        TenderPresenter tenderPresenter = (TenderPresenter) presenter;
        tenderPresenter.subscribeObservable(((DataManager) tenderPresenter.details).getTenderList(queries),
                new TenderCallback(tenderPresenter, (PublicView) tenderPresenter.info));
    }

    //按搜索条件重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event keeps the current page and search text and simply repeats the last request.
        if (event != null) {
            pageNum = 1;
            objectName = event.getName();//objectName(搜索条件)
        }
        loadTenders();
    }

    @Override
    public final void onSuccessful(Object data, String url) {
        if (url.equals("getTenderList")) {

            // Example: page 1 returning 10 items clears the old rows and shows those 10. Page 2
            // returning 0 items keeps the existing rows and only ends the load-more animation.
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (tenders != null && tenders.size() > 0) {
                    tenders.clear();
                }
            } else {
                refresh.finishLoadMore();
            }

            TenderModel model = (TenderModel) data;
            if (model != null) {
                final List<TenderModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    tenders.addAll(list);
                }
            }

            // The empty-state layout follows the merged list, so an empty page 1 shows it, while
            // an empty later page leaves it hidden.
            if (tenders != null && tenders.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String err, String url) {//加载失败时结束刷新动画，加载更多时回退页码
        if ("getTenderList".equals(url)) {
            if (pageNum == 1) {
                refresh.finishRefresh();
            } else {
                refresh.finishLoadMore();
                pageNum--;
            }
        }
    }

    //根据type确定招标状态
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        //0 全部;1 未开标; 2 已中标; 3 未中标; 4 已作废; 5 已取消
        if (type == 0) {
            bidStatus = "";
        } else if (type == 1) {
            bidStatus = "unopen";
        } else if (type == 2) {
            bidStatus = "win";
        } else if (type == 3) {
            bidStatus = "failure";
        } else if (type == 4) {
            bidStatus = "cancel";
        } else if (type == 5) {
            bidStatus = "suspend";
        }
    }

    @Override
    public final void onStop() {//恢复默认状态
        super.onStop();
        // Both flags reset, so the next initViews and initData pass can attach the listeners
        // again.
        loading = false;
        ready = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new TenderPresenter(this);
    }
}
