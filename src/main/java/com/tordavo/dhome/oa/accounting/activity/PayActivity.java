/*
 * Shows a searchable, paged list of payment records. A PayPresenter fetches pages of pageSize
 * rows, and onSuccessful merges each PayModel into the records list that PayAdapter draws.
 * Requests come from three places, all passing the current search text: the first call in
 * initViews, the text watcher, and the two refresh-layout callbacks. page is the shared cursor: it
 * is set to 1 for a new query and raised for the next page. onSuccessful reads page back to decide
 * whether to replace the list or append to it. The search icon swaps the title bar for the search
 * bar, and cancel closes the screen.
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
import com.tordavo.dhome.oa.accounting.model.PayModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.accounting.list.PayAdapter;

import app.finance.PayPresenter;

import app.support.CommonUtils;

import app.mvp.SpannableBuilder;

import util.EditTextUtils;

public class PayActivity extends BaseActivity implements PublicView {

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
     * True while the search bar is shown in place of the title bar; every search-icon click flips
     * it.
     */
    public boolean searching = false;
    /**
     * 1-based number of the page last asked for; onSuccessful treats 1 as a fresh list and any
     * higher value as an append.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * The same instance lives as long as the activity and is only cleared and refilled, so the
     * adapter built on it never needs replacing.
     */
    public final ArrayList<PayModel.ListBean> records = new ArrayList<>();
    public PayAdapter adapter;
    // Reloads the first page whenever the search text changes
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // The cursor is reset before the request so the response replaces the list instead of
            // adding to it; each edit of the field starts a new first-page request.
            page = 1;
            ((PayPresenter) presenter).loadPayRecords(pageSize, 1, edittext_search.getText().toString().trim());
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    @Override
    public final SpannableBuilder createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Installs the two refresh callbacks, then asks for page 1 directly so the list fills without
     * any user action.
     */
    @Override
    public final void initViews() {
        // The callback handed to refresh.u moves the cursor forward before asking, e.g. page 2
        // becomes 3 and page 3 is requested with size 10, still filtered by the current text.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                ((PayPresenter) presenter).loadPayRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        // The callback stored in refresh.U starts again at page 1, so its response clears records
        // before refilling them.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                ((PayPresenter) presenter).loadPayRecords(pageSize, page, edittext_search.getText().toString().trim());
            }
        });
        ((PayPresenter) presenter).loadPayRecords(pageSize, page, EditTextUtils.getText(edittext_search));
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("付款管理");
        stance.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
        // The adapter wraps records itself, so rows added later appear after notifyDataSetChanged
        // without rebinding the ListView.
        adapter = new PayAdapter(activity, records);
        lv.setAdapter(adapter);
        // From here on every edit restarts the list at page 1 with the new text.
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final void onSuccessful(Object t, String type) {
        // Responses of any other type are ignored here.
        if (type.equals("getPayRecord")) {
            // The branch depends on the cursor, not on the response: page 1 means a new query, so
            // old rows are dropped; later pages keep them. refresh.finishRefresh() is called on page 1 and
            // refresh.finishLoadMore() otherwise.
            if (page == 1) {
                refresh.finishRefresh();
                if (records != null && records.size() > NONE) {
                    records.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // A null model or an empty list adds nothing; on page 1 the list then stays cleared,
            // so an empty search leaves no stale rows.
            PayModel bean = (PayModel) t;
            if (bean != null) {
                List<PayModel.ListBean> list = bean.getList();
                if (list != null && list.size() > NONE) {
                    records.addAll(list);
                }
            }
            // remindRl is shown only when the merged list ends up empty, e.g. when page 1 came
            // back with no rows.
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
        if (type.equals("getPayRecord")) {
            if (page == 1) {
                refresh.finishRefresh();
            } else {
                refresh.finishLoadMore();
                page = page - 1;
            }
        }
    }

    public static final int NONE = 0;

    /**
     * Both ids must match the listeners that PayActivity_ViewBinding installs, since those forward
     * every click here.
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
                    // Opening the bar neither clears the field nor reloads, so the list keeps
                    // showing results for the text already typed.
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    // Closing hides the bar but keeps its text, so later page requests are still
                    // filtered by it.
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
