/*
 * Shows a searchable, paged list of purchase records in a ListView under a SmartRefreshLayout.
 * pageNumber and the shared purchaseList are the state that every load path goes through.
 * Pull-to-refresh and search edits reset pageNumber to 1, while load-more increments it, and then
 * each calls loadPurchaseList. onResume also triggers a load. onSuccessful receives the
 * "getPurchaseList" result, replaces the list on page 1 or appends to it on later pages, and then
 * shows either the records or the remindRl empty view before notifying the adapter.
 */
package com.tordavo.dhome.oa.capital.activity;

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

import app.list.PurchaseListCallback;
import app.list.PurchasePresenter;
import app.list.adapter.PurchaseAdapter;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;
import util.EditTextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.capital.model.PurchaseModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity extends BaseActivity implements PublicView {
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    /**
     * Passed as the int argument to WebViewActivity.start from the confirm case.
     */
    public static final int ZERO = 0;
    public boolean isSearchMode = false;

    /**
     * The backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter always sees the same instance.
     */
    public final ArrayList<PurchaseModel.ListBean> purchaseList = new ArrayList<>();
    /**
     * Records requested per page. Page n asks for 10 records with pageNumber n.
     */
    public final int pageSize = 10;
    /**
     * One-based page to request next. A value of 1 marks a fresh load, and onSuccessful uses that
     * to clear the list.
     */
    public int pageNumber = 1;
    public PurchaseAdapter adapter;



    @Override
    public final int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public final void initViews() {
        // refresh.U takes the pull-to-refresh listener. It restarts from page 1, so the response
        // replaces the list instead of extending it.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadPurchaseList();
            }
        });
        // Load-more advances pageNumber before requesting. For example, from page 1 two load-mores
        // request pages 2 and 3, and each response is appended.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadPurchaseList();
            }
        });
    }

    @Override
    public final void initData() {
        // Passes two colour resources, blue and white, to refresh.v.
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        getIntent().getIntExtra("type",0);
        search.setVisibility(View.VISIBLE);
        header.setText("采购记录");
        // confirm and stance are hidden on this screen, so only the search and cancel cases of
        // onClickView are reachable by tapping.
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        // The adapter is given the same purchaseList instance that onSuccessful fills. That is why
        // notifyDataSetChanged alone is enough to refresh the rows.
        adapter = new PurchaseAdapter(this,activity, purchaseList);
        lv.setAdapter(adapter);
        // searchWatcher is an instance field initializer further down, so it is already built by
        // the time initData runs.
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @OnClick({R.id.cancel, R.id.confirm, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Each tap flips the mode. Entering runs the enter animation on search_rl, then
                // swaps the title bar for the search bar, and leaving swaps them back.
                isSearchMode = !isSearchMode;
                if (isSearchMode) {
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.confirm:
                WebViewActivity.start(activity, ZERO,
                        "vehicleManage", "新增车辆");
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests the page at the current pageNumber, which is 1 the first time the screen
        // appears.
        loadPurchaseList();
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // The presenter must be a PurchasePresenter, because loadPurchaseList casts presenter to
        // that type.
        return new PurchasePresenter(this);
    }

    @Override
    public final void onSuccessful(Object data, String projectTag) {
        // Results with any other tag are ignored.
        if (projectTag.equals("getPurchaseList")) {
            // On page 1, refresh.g is called and the old records are dropped so the response
            // replaces them. Later pages call refresh.f and keep what is already loaded.
            if (pageNumber==1){
                refresh.finishRefresh();
                if (purchaseList!=null && purchaseList.size() > 0){
                    purchaseList.clear();
                }
            }else {
                refresh.finishLoadMore();
            }

            PurchaseModel purchaseModel= (PurchaseModel) data;
            // A null model or an empty page adds nothing, but the list is still redrawn and the
            // empty view re-evaluated.
            if (purchaseModel!=null) {
                List<PurchaseModel.ListBean> list=purchaseModel.getList();
                if (list!=null && list.size() > 0){
                    purchaseList.addAll(list);
                }

            }
            // remindRl is shown only when no records remain after the merge, for example when a
            // search on page 1 returns an empty list.
            if (purchaseList!=null && purchaseList.size() > 0){
                remindRl.setVisibility(View.GONE);
            }else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadPurchaseList() {
        // request the current page of purchase records, filtered by the search text
        PurchasePresenter purchasePresenter = (PurchasePresenter) presenter;
        String searchName = EditTextUtils.getText(edittext_search);
        // The request carries pageSize, pageNumber and the current search text. It is subscribed
        // with a PurchaseListCallback built from the presenter and its view cast to LoadingView.
        purchasePresenter.subscribeObservable(((DataManager) purchasePresenter.details).getPurchaseList(pageSize, pageNumber, searchName),
                new PurchaseListCallback(purchasePresenter, (LoadingView) purchasePresenter.info));
    }

    @Override
    public final void onFailed(String errorMessage, String projectTag) {
        if (pageNumber == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            pageNumber--;
        }
    }

    /**
     * Reloads on every edit: each keystroke resets to page 1 and sends a new request with the
     * updated text.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            pageNumber = 1;
            loadPurchaseList();
        }
    };
}
