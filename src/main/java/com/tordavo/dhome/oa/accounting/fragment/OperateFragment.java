/*
 * Shows a paged list of pending or completed operate records in one ListView. The choice depends
 * only on whether the argument type equals DEFAULT_TYPE. loadData requests the current page and
 * project name through the presenter, and onSuccessful matches the reply by tag, replacing the
 * rows on page 1 and appending on later pages. page, projectName and the loading flags are shared
 * by the refresh listeners, the ProjectEvent handler and the lifecycle callbacks.
 */
package com.tordavo.dhome.oa.accounting.fragment;

import app.accounting.OperateAdapter;
import app.accounting.OperateLoadMoreListener;
import app.accounting.OperateRefreshListener;
import app.base.BaseFragment;
import app.finance.DealOperateCallback;
import app.finance.OperatePresenter;
import app.finance.WaitOperateCallback;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.OperateModel;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OperateFragment extends BaseFragment implements PublicView {
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    /**
     * 默认类型-待转移
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Read from the "type" argument in initViews. This class has no factory method, so whoever
     * creates it must supply that argument.
     */
    public int type;
    /**
     * Both request kinds fill this single final list, which is handed to the adapter and changed
     * only in place.
     */
    public final ArrayList list = new ArrayList();
    public OperateAdapter adapter;

    public boolean loading = false;
    public boolean viewCreated = false;
    public int page = 1;
    public final int pageSize = 10;
    public String projectName;

    @Override
    public final void onResume() {
        // Restarts at page 1 with the current filter, so the reply replaces the rows.
        super.onResume();
        page = 1;
        loadData();
    }

    @Override
    public final void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getArguments().getInt("type");
        adapter = new OperateAdapter(this, activity, list);
        lv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        // Does the refresh-layout setup only once, while the view exists and the fragment is
        // visible. w() re-arms it.
        if (viewCreated && visible && !loading) {
            loading = true;
            refresh.setPrimaryColorsId(R.color.blue, R.color.white);
            refresh.setOnRefreshListener(new OperateRefreshListener(this));
            refresh.setOnLoadMoreListener(new OperateLoadMoreListener(this));
        }
    }

    /**
     * Sends pageSize rows for page and projectName. For example, type 5 on page 2 still calls
     * dealOperate(10, 2, projectName).
     */
    public final void loadData(){
        if (type == DEFAULT_TYPE) {
            // 待转移
            OperatePresenter operatePresenter = (OperatePresenter) presenter;
            operatePresenter.subscribeObservable(
                    ((DataManager) operatePresenter.details).waitOperate(pageSize, page, projectName),
                    new WaitOperateCallback(operatePresenter, (LoadingView) operatePresenter.info));
        } else {
            // 已转移
            OperatePresenter operatePresenter = (OperatePresenter) presenter;
            operatePresenter.subscribeObservable(
                    ((DataManager) operatePresenter.details).dealOperate(pageSize, page, projectName),
                    new DealOperateCallback(operatePresenter, (LoadingView) operatePresenter.info));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A non-null event switches the filter and returns to page 1. A null event reloads the
        // current page unchanged.
        if(event != null){
            page = 1;
            projectName = event.getName();
        }
        loadData();
    }

    @Override
    public final void onSuccessful(Object result, String tag) {
        // Both tags write to the same list and adapter, so the two branches differ only in which
        // tag they accept. An unknown tag changes nothing.
        if (tag.equals("waitOperate")) {
            // 待转移
            if (page == 1) {
                refresh.finishRefresh();
                if (list != null && list.size() > 0) {
                    list.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // A null model, or a null or empty row list, adds nothing, but the empty-state view
            // and the adapter are still updated. For example, page 2 returning no rows keeps the
            // earlier rows and keeps remindRl hidden.
            OperateModel model = (OperateModel) result;
            if (model != null) {
                List<OperateModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    list.addAll(l);
                }
            }
            // remindRl appears only when the list is empty after this reply.
            if (list != null && list.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (tag.equals("dealOperate")) {
            // 已转移
            if (page == 1) {
                refresh.finishRefresh();
                if (list != null && list.size() > 0) {
                    list.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            OperateModel model = (OperateModel) result;
            if (model != null) {
                List<OperateModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    list.addAll(l);
                }
            }
            if (list != null && list.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (page == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            page--;
        }
        if (list.size() == 0) {
            remindRl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final int getLayoutId() {
        // This layout must contain remindRl, fragment_lv and fragment_refresh for the view
        // binding.
        return R.layout.fragment_operate;
    }

    @Override
    public final void onDestroy() {
        // Runs the base step, then makes the EventBus.getDefault().unregister(this) call that pairs with EventBus.getDefault().register(this)
        // in initViews.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        // Clears the flags so that the refresh layout is set up again the next time the view is
        // created.
        super.onDestroyView();
        loading = false;
        viewCreated = false;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // Must return an OperatePresenter, because loadData casts presenter to that type.
        return new OperatePresenter(this);
    }
}
