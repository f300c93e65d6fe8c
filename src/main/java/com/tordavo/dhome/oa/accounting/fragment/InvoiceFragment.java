/*
 * Shows one paged invoice list in a single ListView, with the request chosen by the argument type.
 * Types 0, 1 and 2 call waitInvoice, refuseInvoice and getInvoiceRecord with the project name, and
 * type 3 calls cancelInvoiceRecord with a parameter map. Each request passes the current page to
 * its callback, and onSuccessful accepts a result only when its tag equals that page as text. It
 * replaces the list on page 1 and appends otherwise.
 */
package com.tordavo.dhome.oa.accounting.fragment;

import app.accounting.InvoiceAdapter;
import app.accounting.InvoiceLoadMoreListener;
import app.accounting.InvoiceRefreshListener;
import app.base.BaseFragment;
import app.finance.CancelInvoiceRecordCallback;
import app.finance.InvoicePresenter;
import app.finance.InvoiceRecordCallback;
import app.finance.RefuseInvoiceCallback;
import app.finance.WaitInvoiceCallback;
import app.main.list.TextHelper;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.InvoiceModel;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class InvoiceFragment extends BaseFragment implements PublicView {
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    /**
     * Values 0 to 3 choose the request in loadData. Any other value sends nothing, although the
     * single adapter is still attached.
     */
    public int type;
    /**
     * One list serves every type. It is final and is given to the adapter, so rows change only in
     * place.
     */
    public final ArrayList list = new ArrayList();
    public InvoiceAdapter adapter;

    public boolean loading = false;
    public boolean viewCreated = false;
    public int page = 1;
    public final int pageSize = 10;
    public String projectName;

    /**
     * Puts type into the argument bundle under "type", which is the key initViews reads back.
     */
    public static InvoiceFragment newInstance(int type) {
        Bundle bundle = TextHelper.createIntBundle("type", type);
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Goes back to page 1 and reloads with the current project filter, so the reply replaces the
     * list.
     */
    @Override
    public final void onResume() {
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
        // Unlike the list-only adapters in AccountFragment, this adapter also receives the
        // fragment itself.
        adapter = new InvoiceAdapter(this, activity, list);
        lv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        // Sets up the refresh layout only once, on the first call where the view exists and the
        // fragment is visible. w() clears loading so the setup can run again.
        if (viewCreated && visible && !loading) {
            loading = true;
            refresh.setPrimaryColorsId(R.color.blue, R.color.white);
            refresh.setOnRefreshListener(new InvoiceRefreshListener(this));
            refresh.setOnLoadMoreListener(new InvoiceLoadMoreListener(this));
        }
    }

    /**
     * Each callback is built with the current page. For example, type 1 on page 2 calls
     * refuseInvoice(10, 2, projectName) and gives 2 to RefuseInvoiceCallback.
     */
    public final void loadData(){
        if (type == 0) {
            // 待开
            InvoicePresenter invoicePresenter = (InvoicePresenter) presenter;
            invoicePresenter.subscribeObservable(
                    ((DataManager) invoicePresenter.details).waitInvoice(pageSize, page, projectName),
                    new WaitInvoiceCallback(invoicePresenter, (LoadingView) invoicePresenter.info, page));
        } else if (type == 1) {
            // 已拒绝
            InvoicePresenter invoicePresenter = (InvoicePresenter) presenter;
            invoicePresenter.subscribeObservable(
                    ((DataManager) invoicePresenter.details).refuseInvoice(pageSize, page, projectName),
                    new RefuseInvoiceCallback(invoicePresenter, (LoadingView) invoicePresenter.info, page));
        } else if (type == 2) {
            //已开
            InvoicePresenter invoicePresenter = (InvoicePresenter) presenter;
            invoicePresenter.subscribeObservable(
                    ((DataManager) invoicePresenter.details).getInvoiceRecord(pageSize, page, projectName),
                    new InvoiceRecordCallback(invoicePresenter, (LoadingView) invoicePresenter.info, page));
        } else if (type == 3) {
            //撤销
            HashMap<String, Object> params = new HashMap<>();
            params.put("clientType", "app");
            params.put("keyValues", projectName);
            params.put("verifyStatus", new String[]{"pass"});
            InvoicePresenter invoicePresenter = (InvoicePresenter) presenter;
            invoicePresenter.subscribeObservable(
                    ((DataManager) invoicePresenter.details).cancelInvoiceRecord(pageSize, page, params),
                    new CancelInvoiceRecordCallback(invoicePresenter, (LoadingView) invoicePresenter.info, page));
        }
    }

    /**
     * A non-null event sets the filter and returns to page 1. A null event repeats the current
     * page with the old filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        if(event != null){
            page = 1;
            projectName = event.getName();
        }
        loadData();
    }

    @Override
    public final void onSuccessful(Object result, String tag) {
        // A result is applied only when its tag equals the current page written as text. For
        // example, tag "3" is accepted while page is 3, but if page has been reset to 1 in the
        // meantime, that result is ignored.
        if (tag.equals(page+"")) {
            if (page == 1) {
                refresh.finishRefresh();
                if (list != null && list.size() > 0) {
                    list.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // All four types share InvoiceModel, so this one branch handles every type. A null
            // model or empty row list adds nothing, but remindRl and the adapter are still
            // updated.
            InvoiceModel model = (InvoiceModel) result;
            if (model != null) {
                List<InvoiceModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    list.addAll(l);
                }
            }
            // The empty-state view is visible only when no rows remain after this page is applied.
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
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public final int getLayoutId() {
        // This layout must provide the three ids that the view binding looks up.
        return R.layout.fragment_invoice;
    }

    /**
     * Runs the base step first, then makes the EventBus.getDefault().unregister(this) call that pairs with
     * EventBus.getDefault().register(this) in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        // Resets the flags so that a new initViews and initData sequence sets up the refresh
        // layout again.
        super.onDestroyView();
        loading = false;
        viewCreated = false;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // loadData casts presenter to InvoicePresenter, so this method must keep returning that
        // type.
        return new InvoicePresenter(this);
    }
}
