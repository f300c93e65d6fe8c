/*
 * Shows a single, unpaged list fetched through TypeNumberPresenter for the date unit given in the
 * "dateUnitType" argument, with "month" as the default. initViews ties the adapter to dataList and
 * calls initData, which attaches only a refresh listener; no load-more listener is set. Each
 * non-empty reply replaces the whole list.
 */
package com.tordavo.dhome.oa.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.approval.adapter.TypeNumberListAdapter;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.TypeNumberCallback;
import presenter.TypeNumberPresenter;

import java.util.ArrayList;
import java.util.List;

public class TypeNumberFragment extends BaseFragment implements PublicView {

    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    /**
     * Guards initData. It becomes true once the listener is attached and goes back to false only
     * in w().
     */
    public boolean loading = false;
    public boolean inited = false;
    /**
     * TypeNumberListAdapter holds this same list, so it is only cleared and refilled in place.
     */
    public final ArrayList dataList = new ArrayList();
    public TypeNumberListAdapter adapter;
    public static final int defaultType = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public final void initViews() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new TypeNumberListAdapter(this, activity, dataList);
        lv.setAdapter(adapter);

        inited = true;
        // Runs after inited is set, so the guard in initData can pass on this call.
        initData();
    }
    @Override
    public final void initData() {
        // attach the refresh listener once, when the views exist and the page is visible
        if (!inited || !visible || loading) return;
        loading = true;
        refresh.setOnRefreshListener(new app.approval.adapter.TypeNumberCallback(this));

    }

    public final void loadData() {
        TypeNumberPresenter typeNumberPresenter = (TypeNumberPresenter) presenter;
        // The arguments must not be null here. If the "dateUnitType" key is missing, "month" is used.
        String dateUnitType = getArguments().getString("dateUnitType","month");
        // dateUnitType is also handed to the callback, so the request and the callback use the
        // same unit.
        typeNumberPresenter.subscribeObservable(((DataManager) typeNumberPresenter.details).typeNumber(dateUnitType), new TypeNumberCallback(typeNumberPresenter, (LoadingView) typeNumberPresenter.info,dateUnitType));

    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new TypeNumberPresenter(this);
    }

    @Override
    public final void onSuccessful(Object result, String cmd) {
        // A null or empty result leaves the old rows, remindRl and the adapter untouched, so an
        // empty reply does not clear what is shown.
        if (result == null) return;
        List list = (List) result;
        if(list.size()>0){
            dataList.clear();
            dataList.addAll(list);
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
    @Override
    public final void onFailed(String message, String tag) {
    }

    @Override
    public final void onResume() {
        // There is no paging here, so reloading fetches the whole list again.
        super.onResume();
        loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a later initViews/initData pass the guard and attach the
        // listener again.
        loading = false;
        inited = false;
    }
}
