/*
 * Shows a paged list of contracts with a title bar that can be swapped for a search bar. Every
 * load builds a query map from pageSize, pageNum and the search text and hands the request to the
 * presenter. The result comes back through onSuccessful, which replaces contractList on page 1 and
 * appends on later pages. The adapter holds that same list, so notifyDataSetChanged is enough to
 * redraw it. Loads start on resume, on every edit of the search box, and from the two listeners
 * set up in initViews. onSuccessful calls the adapter that initData creates, so initData must run
 * before any result arrives.
 */
package com.tordavo.dhome.oa.project.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.EditTextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.project.model.ContractModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.mvp.LoadingView;
import app.oa.presenter2.ContractListPresenter;
import app.oa.presenter2.GetContractListCallback;
import app.project.ui.ContractListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements PublicView so that the presenter can report results and failures back through
 * onSuccessful and onFailed, each tagged with a type string.
 */
public class ContractManagerActivity extends BaseActivity<ContractListPresenter> implements PublicView {


    public final static int DEFAULT_INDEX = 0;


    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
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
    @BindView(R.id.fragment_lv)
    ListView listView;

    /**
     * Tracks which bar is showing; the search icon flips it on each click.
     */
    public boolean searching = false;

    public ContractListAdapter adapter;
    /**
     * Final because the adapter keeps this exact instance, so it must be cleared and refilled in
     * place and never reassigned.
     */
    public final ArrayList<ContractModel.ListBean> contractList = new ArrayList<>();
    /**
     * One-based page index. It is read again when the response arrives to decide between replacing
     * and appending.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @Override
    public ContractListPresenter createPresenter() {
        return new ContractListPresenter(this);
    }

    @Override
    public void initViews() {
        // Restarts at page 1, so the next successful result replaces the list instead of adding to
        // it.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadContracts();
                // Called right after the request is issued, not when its response arrives.
                refresh.finishRefresh();
            }
        });
        // Advances the page before loading, so the result is appended. onFailed steps pageNum back
        // if this request fails.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadContracts();
                refresh.finishLoadMore();
            }
        });
    }

    @OnClick({
            R.id.search, R.id.confirm, R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                searching = !searching;
                if (searching) {
                    // The stance icon is hidden while searching and made INVISIBLE again
                    // afterwards, which keeps its space in the title bar.
                    stance.setVisibility(View.GONE);
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                    stance.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.confirm:
                PublicActivity.start(activity, 1);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }


    @Override
    public void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("合同管理");
        search.setVisibility(View.VISIBLE);
        // The adapter gets the same list object that onSuccessful mutates.
        adapter = new ContractListAdapter(activity, contractList);
        listView.setAdapter(adapter);

        edittext_search.addTextChangedListener(searchWatcher);

    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs on every edit, including each keystroke and clearing the box, and each edit starts
        // a fresh page-1 request.
        @Override
        public void afterTextChanged(Editable s) {
            pageNum = 1;
            loadContracts();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded every time the activity comes back to the foreground,
        // including the first time it is shown.
        pageNum = 1;
        loadContracts();
    }

    /**
     * Example: with pageNum 3 the map holds pageSize 10 and pageNum 3, plus the search text under
     * "queryParam".
     */
    public void loadContracts() {
        HashMap<String, Object> queryParam = new HashMap<>();
        queryParam.put("pageSize", pageSize);
        queryParam.put("pageNum", pageNum);
        // attach the search text as "queryParam"
        queryParam.put("queryParam", EditTextUtils.getTrimmedText(edittext_search));
        // The response is handled in onSuccessful under the tag "getContractList".
        presenter.subscribeObservable(((DataManager) presenter.details).getContractList(queryParam),
                new GetContractListCallback(presenter, (LoadingView) presenter.info));
    }


    @Override
    public void onSuccessful(Object obj, String type) {
        if (type.equals("getContractList")) {
            // Page 1 clears the old rows before the new ones are checked. A null or empty first
            // page therefore leaves the list empty, while an empty later page changes nothing.
            if (pageNum == 1 && null != contractList && contractList.size() > 0) {
                contractList.clear();
            }
            // Example: 10 rows shown on page 1 plus 4 new rows gives 4, and 10 rows shown on page
            // 2 plus 10 new rows gives 20.
            ContractModel model = (ContractModel) obj;
            if (model != null) {
                List<ContractModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0)
                    contractList.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The list keeps whatever it showed before; a failed later page is stepped back so it can be
     * requested again.
     */
    @Override
    public void onFailed(String etMsg, String type) {
        if ("getContractList".equals(type) && pageNum > 1) {
            pageNum--;
            Toast.makeText(activity, etMsg, Toast.LENGTH_SHORT).show();
        }
    }


}
