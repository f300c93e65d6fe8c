/*
 * Paged list of capital records with pull-to-refresh, load-more and keyword search. initData sets
 * up the header and a CapitalAdapter over dataList, while initViews installs the refresh and
 * load-more handlers and requests the first page. Every request goes through
 * CapitalPresenter.loadCapitalRecords with pageSize, a page number and the trimmed search text.
 * Results come back through onSuccessful tagged "getCapitalRecord". pageIndex is the shared state:
 * a result for page 1 replaces dataList, and a result for any later page is appended to it.
 */
package com.tordavo.dhome.oa.accounting.activity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.CapitalModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.accounting.list.CapitalAdapter;
import app.finance.CapitalPresenter;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import util.EditTextUtils;

public class CapitalActivity extends BaseActivity implements PublicView {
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
    /**
     * Shown only when dataList is empty after a result has been handled.
     */
    @BindView(R.id.remind_ll)
    RelativeLayout remindRl;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    public boolean isSearch = false;
    /**
     * The adapter's backing list, cleared and refilled in place and never replaced, so the adapter
     * always sees the same list.
     */
    public final ArrayList<CapitalModel.ListBean> dataList = new ArrayList<>();
    public CapitalAdapter adapter;
    public static final int DEFAULT_STATE = 0;
    /**
     * 1-based number of the latest requested page; onSuccessful reads it to choose between
     * replacing and appending.
     */
    public int pageIndex = 1;
    /**
     * Every request asks for 10 records per page.
     */
    public final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capital;
    }

    @Override
    public void initViews() {
        // Refresh resets pageIndex to 1 before requesting, so the result replaces the old rows
        // instead of extending them.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                CapitalPresenter presenter = (CapitalPresenter) CapitalActivity.this.presenter;
                CapitalActivity capitalActivity = CapitalActivity.this;
                String keywords = capitalActivity.edittext_search.getText().toString().trim();
                presenter.loadCapitalRecords(capitalActivity.pageSize, 1, keywords);
            }
        });
        // Load-more increments pageIndex before requesting; for example, 2 becomes 3, and page 3
        // is then appended.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                CapitalPresenter presenter = (CapitalPresenter) CapitalActivity.this.presenter;
                CapitalActivity capitalActivity = CapitalActivity.this;
                String keywords = capitalActivity.edittext_search.getText().toString().trim();
                presenter.loadCapitalRecords(capitalActivity.pageSize, capitalActivity.pageIndex, keywords);
            }
        });
        ((CapitalPresenter) this.presenter).loadCapitalRecords(pageSize, pageIndex, EditTextUtils.getText(edittext_search));
    }

    @Override
    public void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("资金管理");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        adapter = new CapitalAdapter(activity, dataList);
        lv.setAdapter(adapter);

        // searchWatcher is an instance field set at construction, so it already exists when
        // initData runs, even though it is declared at the end of the class.
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public SpannableBuilder createPresenter() {
        // The load calls in this class cast presenter to CapitalPresenter and rely on this type.
        return new CapitalPresenter(this);
    }


    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // A second tap hides the search bar again; the typed keyword stays and is still
                // sent by refresh and load-more.
                isSearch = !isSearch;
                if (isSearch) {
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
    public void onSuccessful(Object pagerModels, String result) {
        // Only results tagged "getCapitalRecord" are handled; other tags are ignored.
        if (result.equals("getCapitalRecord")) {
            // Page 1 (first load, refresh or a new search) calls refresh.finishRefresh() and drops the old
            // rows; later pages call refresh.finishLoadMore() instead.
            if (pageIndex == 1) {
                refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // A null model or an empty list adds nothing; for example, an empty page 3 leaves the
            // rows from pages 1 and 2 in place.
            CapitalModel capitalModel = (CapitalModel) pagerModels;
            if (capitalModel != null) {
                List<CapitalModel.ListBean> list = capitalModel.getList();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
            }

            // If no rows remain, for example when a search matches nothing on page 1, the reminder
            // is shown.
            if (dataList != null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // The adapter is notified once, after all changes to the list.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures leave dataList unchanged; they end the refresh or load-more, and a failed later
     * page is asked for again on the next load-more.
     */
    @Override
    public void onFailed(String message, String result) {
        if (pageIndex == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            pageIndex--;
        }
    }

    //搜索
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each change restarts at page 1 with the trimmed text, so one request is sent per
            // edit and its result replaces the list.
            pageIndex = 1;
            ((CapitalPresenter) presenter).loadCapitalRecords(pageSize, pageIndex, edittext_search.getText().toString().trim());
        }
    };
}
