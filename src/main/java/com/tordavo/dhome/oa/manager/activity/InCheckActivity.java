/*
 * Shows a paged, searchable list of internal-audit history entries. loadData sends the current
 * pageIndex and search text to the InCheckPresenter's DataManager. The refresh callbacks, the
 * search text watcher and onResume each set pageIndex before calling it, and onSuccessful then
 * updates the empty-state view and the adapter. The search button switches the header between the
 * title bar and the search bar.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.BodyBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapterholder.InCheckAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;
import app.support.ModelList;

import util.EditTextUtils;

import presenter.InCheckCallback;
import presenter.InCheckPresenter;

import java.util.ArrayList;

public class InCheckActivity extends BaseActivity implements PublicView {
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.fragment_lv)
    ListView listView;
    public InCheckAdapter adapter;
    /**
     * Records which bar is showing; every click on the search button flips it.
     */
    public boolean searchVisible = false;
    public final ArrayList checkList = new ArrayList();
    /**
     * One-based page number. It is reset to 1 for a fresh load and increased by one to request the
     * next page.
     */
    public int pageIndex = 1;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new InCheckPresenter(this);
    }

    @Override
    public final void initViews() {
        // The callback assigned to U restarts from the first page, and the one passed to u()
        // requests the next page; for example, after pages 1 and 2 it asks for page 3.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            public final void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            public final void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue,R.color.white);
        header.setText("内审历史" +"       ");
        search.setVisibility(View.VISIBLE);
        adapter = new InCheckAdapter(this, activity, checkList);
        listView.setAdapter(adapter);
        edittext_search.addTextChangedListener(searchWatcher);
        confirm.setVisibility(View.GONE);
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        // Every text change, including each typed character, restarts at page 1 and sends a new
        // request with the updated text.
        public final void afterTextChanged(Editable editable) {
            pageIndex = 1;
            loadData();
        }

        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        public final void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    };

    public final void loadData() {
        InCheckPresenter checkPresenter = (InCheckPresenter) presenter;
        // The search text is read at call time, so paging and refreshes keep filtering by whatever
        // is currently typed. The same keyValue is handed to InCheckCallback, and listType is
        // always 3.
        String keyValue = EditTextUtils.getText(edittext_search);
        checkPresenter.subscribeObservable(((DataManager) checkPresenter.details).starQualityList(pageIndex, BodyBuilder.init("listType", 3).body("keyValues", keyValue)),
                new InCheckCallback(checkPresenter, (LoadingView) checkPresenter.info, keyValue));
    }

    public static final int DEFAULT_VALUE = 0x0000;
    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        }else if (id == R.id.search) {
            // Showing the search bar hides the title bar and stance. Hiding it restores the title
            // bar and makes stance INVISIBLE, so stance keeps its space in the layout.
            searchVisible = !searchVisible;
            if (searchVisible) {
                stance.setVisibility(View.GONE);
                CommonUtils.runEnterAnimation(activity, search_rl);
                title_rl.setVisibility(View.GONE);
                search_rl.setVisibility(View.VISIBLE);
            } else {
                title_rl.setVisibility(View.VISIBLE);
                search_rl.setVisibility(View.GONE);
                stance.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onSuccessful(Object response,String message) {
        // Existing rows are dropped only while page 1 is being handled; for higher pages checkList
        // is left as it is before the empty-state check.
        if (pageIndex == 1 && checkList != null && checkList.size() > 0) {
            checkList.clear();
        }
        ModelList releaseList = (ModelList) response;
        if (releaseList != null && releaseList.getList() != null) checkList.addAll(releaseList.getList());
        if (checkList != null && checkList.size() > 0) {
            remindRl.setVisibility(View.GONE);
        } else {
            remindRl.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming always reloads from page 1 with the current search text.
        pageIndex = 1;
        loadData();
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}
