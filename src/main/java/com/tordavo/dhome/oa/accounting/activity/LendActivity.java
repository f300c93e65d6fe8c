/*
 * Shows a paged, searchable list of lend records. initViews wires pull-to-refresh and load-more to
 * the presenter and requests the first page, and every search edit re-requests page 1 with the
 * trimmed query. onSuccessful merges each returned page into records, which backs the ListView's
 * adapter. page is the shared cursor: refresh and search reset it to 1, and load-more advances it
 * before requesting. Each tap on the search icon swaps the title bar for a search box or back, and
 * cancel closes the screen.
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

import app.accounting.list.LendAdapter;
import app.finance.LendPresenter;
import app.support.CommonUtils;

import util.EditTextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.LendModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.util.ArrayList;
import java.util.List;

public class LendActivity extends BaseActivity<LendPresenter> implements PublicView {
    /**
     * Flipped by each tap on the search icon; true while search_rl is shown in place of title_rl.
     */
    public boolean searching = false;
    public static final int defaultValue = 0;
    public LendAdapter adapter;
    /**
     * Backing list passed to the adapter; it is never replaced, only cleared and appended to, and
     * onSuccessful calls notifyDataSetChanged after every change.
     */
    public final ArrayList<LendModel.ListBean> records = new ArrayList<>();
    /**
     * 当前页码
     */
    public int page = 1;
    /**
     * 每页显示最大条数
     */
    public final int pageSize = 10;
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
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("借款管理");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        adapter = new LendAdapter(activity, records);
        lv.setAdapter(adapter);
        edittext_search.addTextChangedListener(searchWatcher);
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Any edit, including a deletion, starts a new query from page 1, so its result replaces
        // the list rather than extending it.
        @Override
        public void afterTextChanged(Editable s) {
            page = 1;
            presenter.loadLendRecords(pageSize, page, edittext_search.getText().toString().trim());
        }
    };

    @Override
    public final void onSuccessful(Object result, String flag) {
        String getLendRecord = "getLendRecord";
        // Only results tagged getLendRecord are handled; results with any other flag are ignored.
        if (flag.equals(getLendRecord)) {
            // page decides how rows are merged. With page 1 the old rows are cleared before
            // adding, so refresh and search replace the list. With page 2 or more the new rows are
            // appended, so two loads of 10 give 20 rows.
            if (page == 1) {
                refresh.finishRefresh();
                if (records != null && records.size() > 0) records.clear();
            } else {
                refresh.finishLoadMore();
            }
            LendModel lendModel = (LendModel) result;
            // A null model, or a null or empty list, adds nothing, which leaves the list empty
            // after a page-1 result.
            if (lendModel != null) {
                List<LendModel.ListBean> _list= lendModel.getList();
                if (_list!=null&&_list.size()>0){
                    records.addAll(_list);
                }
            }
            // remindRl is shown only when no rows remain after the merge.
            if (records != null && records.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // Relies on adapter, which initData creates.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (page == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            page -= 1;
        }
    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        // Cancel finishes the activity. Search flips searching and either runs
        // CommonUtils.runEnterAnimation on search_rl and shows it, or restores title_rl.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                searching = !searching;
                if (searching) {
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
        return R.layout.activity_lend;
    }

    @Override
    public final void initViews() {
        // pull-to-refresh reloads the first page
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadLendRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so the first load-more asks for page 2 with
                // size 10.
                page += 1;
                presenter.loadLendRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        // Initial request for page 1 using the current search text.
        presenter.loadLendRecords(pageSize, page, EditTextUtils.getText(edittext_search));
    }

    @Override
    public final LendPresenter createPresenter() {
        return new LendPresenter(this);
    }

}
