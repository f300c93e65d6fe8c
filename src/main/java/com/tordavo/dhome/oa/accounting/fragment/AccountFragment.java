/*
 * Shows one of three paged record lists (invoice, lend or deposit) in a single ListView, choosing
 * the list, adapter and request by the integer type kept in the fragment arguments. loadData sends
 * a request for the current page and project name through the presenter, and onSuccessful picks
 * the result up by tag, replacing the list on page 1 and appending on later pages. page,
 * projectName and the loading flags are shared between the refresh listeners, the ProjectEvent
 * handler and the lifecycle callbacks.
 */
package com.tordavo.dhome.oa.accounting.fragment;

import app.accounting.AccountLoadMoreListener;
import app.accounting.AccountRefreshListener;
import app.accounting.DepositAccountAdapter;
import app.accounting.InvoiceAccountAdapter;
import app.accounting.LendAccountAdapter;
import app.base.BaseFragment;
import app.finance.AccountRecordPresenter;
import app.finance.DepositAccountRecordCallback;
import app.finance.InvoiceAccountRecordCallback;
import app.finance.LendAccountRecordCallback;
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
import com.tordavo.dhome.oa.accounting.model.DepositRecordModel;
import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.accounting.model.LendRecordModel;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AccountFragment extends BaseFragment implements PublicView {
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    /**
     * Read from the arguments in initViews: 0 is invoice, 1 is lend, 2 is deposit. Any other value
     * leaves the ListView without an adapter, and loadData then sends no request.
     */
    public int type;
    /**
     * All three lists and adapters are always built, but only the pair matching type is attached
     * to the ListView. The lists are final and are handed to their adapters, so rows are only ever
     * changed in place.
     */
    public final ArrayList invoiceList = new ArrayList();
    public InvoiceAccountAdapter invoiceAdapter;
    public final ArrayList lendList = new ArrayList();
    public LendAccountAdapter lendAdapter;
    public final ArrayList depositList = new ArrayList();
    public DepositAccountAdapter depositAdapter;

    /**
     * Becomes true once initData has set up the refresh layout, so that setup runs only once. w()
     * clears it together with viewCreated.
     */
    public boolean loading = false;
    public boolean viewCreated = false;
    /**
     * One-based page number sent with each request. A() and a non-null ProjectEvent reset it to 1,
     * and onSuccessful checks page == 1 to decide whether to replace or append.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Project filter passed with every request. It starts as null, so any request made before a
     * ProjectEvent arrives carries a null name.
     */
    public String projectName;

    /**
     * Puts type into the argument bundle under "type", which is the key initViews reads back.
     */
    public static AccountFragment newInstance(int type) {
        Bundle bundle = TextHelper.createIntBundle("type", type);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts again from the first page with the current project filter, so the reply replaces the
     * list instead of being appended to it.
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
        invoiceAdapter = new InvoiceAccountAdapter(activity, invoiceList);
        lendAdapter = new LendAccountAdapter(activity, lendList);
        depositAdapter = new DepositAccountAdapter(activity, depositList);
        // Only the lend list gets a divider height of 0.
        if (type == 0) {
            lv.setAdapter(invoiceAdapter);
        } else if (type == 1) {
            //lend
            lv.setDividerHeight(0);
            lv.setAdapter(lendAdapter);
        } else if (type == 2) {
            // in deposit
            lv.setAdapter(depositAdapter);
        }

        // This must be set before initData runs, because initData does nothing while viewCreated
        // is false.
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        // All three conditions must hold. If visible is false at this point, nothing is set up
        // until initData is called again while visible is true.
        if (viewCreated && visible && !loading) {
            loading = true;
            refresh.setPrimaryColorsId(R.color.blue, R.color.white);
            // Both listeners receive this fragment. initData itself sends no request; data arrives
            // only through loadData.
            refresh.setOnRefreshListener(new AccountRefreshListener(this));
            refresh.setOnLoadMoreListener(new AccountLoadMoreListener(this));
        }
    }

    /**
     * Sends one request for pageSize rows of the current page and projectName. For example, type 1
     * on page 3 calls getLendAccountRecord(10, 3, projectName). onSuccessful expects tags named
     * after these three methods.
     */
    public final void loadData() {
        if (type == 0) {
            // invoice
            AccountRecordPresenter accountPresenter = (AccountRecordPresenter) presenter;
            // presenter is cast to AccountRecordPresenter, so createPresenter must keep returning
            // that type or this cast throws.
            accountPresenter.subscribeObservable(
                    ((DataManager) accountPresenter.details).getInvoiceAccountRecord(pageSize, page, projectName),
                    new InvoiceAccountRecordCallback(accountPresenter, (LoadingView) accountPresenter.info));
        } else if (type == 1) {
            // lend
            AccountRecordPresenter accountPresenter = (AccountRecordPresenter) presenter;
            accountPresenter.subscribeObservable(
                    ((DataManager) accountPresenter.details).getLendAccountRecord(pageSize, page, projectName),
                    new LendAccountRecordCallback(accountPresenter, (LoadingView) accountPresenter.info));
        } else if (type == 2) {
            // deposit
            AccountRecordPresenter accountPresenter = (AccountRecordPresenter) presenter;
            accountPresenter.subscribeObservable(
                    ((DataManager) accountPresenter.details).getDepositAccountRecord(pageSize, page, projectName),
                    new DepositAccountRecordCallback(accountPresenter, (LoadingView) accountPresenter.info));
        }
    }

    /**
     * A non-null event switches the filter to the event's name and goes back to page 1. A null
     * event reloads the current page with the old filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        if(event != null){
            page = 1;
            projectName = event.getName();
        }
        loadData();
    }


    /**
     * Dispatches on the tag, and an unknown tag changes nothing. In each branch, page 1 clears the
     * list before adding rows, while later pages append. For example, page 1 with 10 rows gives
     * 10, and page 2 with 10 more gives 20.
     */
    @Override
    public final void onSuccessful(Object result, String tag) {
        if (tag.equals("getInvoiceAccountRecord")) {
            // 开票划帐记录
            if (page == 1) {
                refresh.finishRefresh();
                if (invoiceList != null && invoiceList.size() > 0) {
                    invoiceList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            InvoiceRecordModel model = (InvoiceRecordModel) result;
            // A null model, or a null or empty row list, adds nothing. The empty-state view is
            // still updated and the adapter is still notified.
            if (model != null) {
                List<InvoiceRecordModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    invoiceList.addAll(l);
                }
            }
            // remindRl is shown only when the list ends up empty, for example when page 1 returns
            // no rows after the clear.
            if (invoiceList != null && invoiceList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            invoiceAdapter.notifyDataSetChanged();
        } else if (tag.equals("getLendAccountRecord")) {
            // 付款划帐记录
            if (page == 1) {
                refresh.finishRefresh();
                if (lendList != null && lendList.size() > 0) {
                    lendList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // The result is cast to the model type of the endpoint the tag names, so a tag and
            // result that don't match would throw ClassCastException.
            LendRecordModel model = (LendRecordModel) result;
            if (model != null) {
                List<LendRecordModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    lendList.addAll(l);
                }
            }
            if (lendList != null && lendList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            lendAdapter.notifyDataSetChanged();
        } else if (tag.equals("getDepositAccountRecord")) {
            // 收款划帐记录
            if (page == 1) {
                refresh.finishRefresh();
                if (depositList != null && depositList.size() > 0) {
                    depositList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // Same steps as the other two branches, applied to depositList and depositAdapter.
            DepositRecordModel model = (DepositRecordModel) result;
            if (model != null) {
                List<DepositRecordModel.ListBean> l = model.getList();
                if (l != null && l.size() > 0) {
                    depositList.addAll(l);
                }
            }
            if (depositList != null && depositList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            depositAdapter.notifyDataSetChanged();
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
    }


    /**
     * This layout must contain remindRl, fragment_lv and fragment_refresh, because the view
     * binding looks up all three by id.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_account;
    }

    /**
     * Runs the base step first, then makes the EventBus.getDefault().unregister(this) call that pairs with the
     * EventBus.getDefault().register(this) call in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the flags so that the next initViews and initData sequence sets up the refresh layout
     * again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loading = false;
        viewCreated = false;
    }

    /**
     * Must return an AccountRecordPresenter, because loadData casts presenter to that type.
     */
    @Override
    public final SpannableBuilder createPresenter() {
        return new AccountRecordPresenter(this);
    }
}
