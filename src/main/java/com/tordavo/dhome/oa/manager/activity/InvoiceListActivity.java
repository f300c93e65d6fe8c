/*
 * Lists the current user's invoice records ("我的发票") in a paged pull-to-refresh list with a search
 * box; a row opens the invoice cancellation request for that record (InvoiceListAdapter). The
 * request sends the page size, the current page and the trimmed search text.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import adapterholder.InvoiceListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import app.finance.InvoicePresenter;
import app.finance.MyInvoiceListCallback;

import app.support.CommonUtils;

public class InvoiceListActivity extends BaseActivity implements PublicView {

    public static final int START_PAGE = 0;

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.fragment_lv)
    ListView lv;

    /**
     * Starts false, so the title bar is showing; each tap on search flips it.
     */
    public boolean searchShown = false;
    public InvoiceListAdapter adapter;
    /**
     * The same list is passed to the adapter, so any change here shows only after
     * notifyDataSetChanged.
     */
    public final ArrayList<InvoiceRecordModel.ListBean> items;

    public InvoiceListActivity() {
        items = new ArrayList<>();
    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // The flag is flipped first: the first tap shows the search bar with the animation
                // and the next tap restores the title bar.
                searchShown = !searchShown;
                if (searchShown) {
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    public final void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets to page 1, so onSuccessful clears the list before adding the
                // reply.
                page = 1;
                requestList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page, and its reply is appended to the rows already
                // shown.
                page++;
                requestList();
            }
        });
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("我的发票");
        // Shows the search icon and hides confirm and stance in the shared title bar layout.
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        adapter = new InvoiceListAdapter(activity, items);
        lv.setAdapter(adapter);

        // The watcher is added after the adapter is set, so a reply started by typing always has
        // an adapter to notify.
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //被挂起或第一次进入时
        page = 1;
        // initData makes no request of its own; this call does the first load, and on each return
        // to the screen it replaces any extra pages that were loaded with page 1 only.
        requestList();
    }

    public final void requestList() {
        InvoicePresenter invoicePresenter = (InvoicePresenter) presenter;
        // The current search box text is sent as the filter, so the list always matches what is
        // typed.
        String trim = EditTextUtils.getText(edittext_search);
        invoicePresenter.subscribeObservable(
                ((DataManager) invoicePresenter.details).myInvoiceList(pageSize, page, trim),
                new MyInvoiceListCallback(invoicePresenter, (LoadingView) invoicePresenter.info));
    }

    @Override
    public final void onSuccessful(Object result, String tag) {
        if (tag.equals("myInvoiceList")) {
            // Page 1 ends the refresh spinner and clears the old rows; any other page ends the
            // load-more spinner and keeps them.
            if (page == 1) {
                refresh.finishRefresh();
                if (items != null && items.size() > 0) {
                    items.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            InvoiceRecordModel list = (InvoiceRecordModel) result;
            if (list != null) {
                List<InvoiceRecordModel.ListBean> beans = list.getList();
                if (beans != null && beans.size() > 0) {
                    // Appends the page; for example, 10 rows from page 1 and 4 from page 2 leave
                    // 14 rows.
                    items.addAll(beans);
                }
            }
            // remindRl is shown only when no rows remain after the merge, for example when page 1
            // comes back empty.
            if (items != null && items.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // Required because the adapter reads the shared items list directly.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (tag.equals("myInvoiceList")) {
            if (page == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                page--;
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Current 1-based page, shared by the request and by the branch in onSuccessful.
     */
    public int page = 1;
    /**
     * Number of rows requested for each page.
     */
    public final int pageSize = 10;

    //监听文字的改变
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Each change to the search text restarts at page 1 with the new filter, replacing the
            // rows shown.
            page = 1;
            requestList();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
}
