/*
 * Shows a searchable, paged list of reimbursement records. A ReimbursementPresenter fetches pages
 * of pageSize rows, and onSuccessful merges each ReimbursementModel into the records list that
 * MessageAdapter draws. Requests come from the first call in initViews, the text watcher and the
 * two refresh-layout callbacks, each passing the current search text. page is the shared cursor:
 * it is set to 1 for a new query and raised for the next page. onSuccessful reads page back to
 * choose between replacing and appending. The search icon swaps the title bar for the search bar,
 * and cancel closes the screen.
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
import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.accounting.list.MessageAdapter;

import app.finance.ReimbursementPresenter;

import app.support.CommonUtils;

import app.mvp.SpannableBuilder;

import util.EditTextUtils;

public class ReimbursementActivity extends BaseActivity implements PublicView {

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

    /**
     * True while the search bar replaces the title bar; each search-icon click flips it.
     */
    public boolean searching = false;
    /**
     * 1-based number of the page last requested; onSuccessful treats 1 as a new list and anything
     * higher as more rows to append.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * This one instance is cleared and refilled but never swapped, so MessageAdapter keeps seeing
     * the current rows.
     */
    public final ArrayList<ReimbursementModel.ListBean> records = new ArrayList<>();
    public MessageAdapter adapter;
    // Reloads the first page whenever the search text changes
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // Resetting the cursor first makes the response replace the list; any edit of the
            // field restarts the query at page 1.
            page = 1;
            ((ReimbursementPresenter) presenter).loadReimbursementRecords(pageSize, 1, edittext_search.getText().toString().trim());
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    @Override
    public final SpannableBuilder createPresenter() {
        return new ReimbursementPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reimbursement;
    }

    /**
     * Installs both refresh callbacks, then requests page 1 itself so the list loads without user
     * action.
     */
    @Override
    public final void initViews() {
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The callback handed to refresh.u raises the cursor before asking, e.g. after
                // page 1 it requests page 2 with size 10, keeping the search text as filter.
                page = page + 1;
                ((ReimbursementPresenter) presenter).loadReimbursementRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The callback stored in refresh.U goes back to page 1, so its response clears
                // records before refilling them.
                page = 1;
                ((ReimbursementPresenter) presenter).loadReimbursementRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        ((ReimbursementPresenter) presenter).loadReimbursementRecords(pageSize, page, EditTextUtils.getText(edittext_search));
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("报销管理");
        stance.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
        // The adapter wraps records directly, so later additions show after notifyDataSetChanged
        // without rebinding.
        adapter = new MessageAdapter(activity, records);
        lv.setAdapter(adapter);
        // Every edit after this point restarts the list at page 1 using the new text.
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final void onSuccessful(Object t, String type) {
        // Responses with any other type string are ignored.
        if (type.equals("getReimbursementRecord")) {
            // The branch follows the cursor, not the response: page 1 drops the old rows, later
            // pages keep them. refresh.finishRefresh() is called on page 1 and refresh.finishLoadMore() on later pages.
            if (page == 1) {
                refresh.finishRefresh();
                if (records != null && records.size() > NONE) {
                    records.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // A null model or an empty list adds nothing; after a page-1 reset the list stays
            // empty, so a search with no hits shows no stale rows.
            ReimbursementModel bean = (ReimbursementModel) t;
            if (bean != null) {
                List<ReimbursementModel.ListBean> list = bean.getList();
                if (list != null && list.size() > NONE) {
                    records.addAll(list);
                }
            }
            // remindRl appears only when the merged list is empty, e.g. page 1 returned zero rows.
            if (records != null && records.size() > NONE) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String error, String type) {
        if (type.equals("getReimbursementRecord")) {
            // A failed page is requested again next time, so the cursor goes back one step.
            if (page == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                page = page - 1;
            }
        }
    }

    public static final int NONE = 0;

    /**
     * Both ids must match the listeners set in ReimbursementActivity_ViewBinding, which forward
     * each click here.
     */
    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                searching = !searching;
                if (searching) {
                    // Opening the bar does not clear the field or reload, so the rows shown still
                    // match any text already there.
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    // Closing only hides the bar; its text stays and keeps filtering later page
                    // requests.
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
