/*
 * Shows a paged, searchable list of materials in one of two categories, chosen by the intent's
 * type extra: 0 selects the first and any other value the second. initData sets the category
 * string and the title and binds the adapter to dataList. onResume, pull-to-refresh, load-more and
 * every search edit call loadData with pageNum reset or advanced. loadData sends pageSize,
 * pageNum, an enable flag, the category and the search text to applyGoodsList through
 * GoodsPresenter. onSuccessful merges the returned items for the applyGoodsList tag only; page 1
 * replaces the list and later pages append.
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
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapterholder.ExpandableMaterialAdapter;

import app.list.ApplyGoodsListCallback;
import app.list.GoodsPresenter;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FixedActivity extends BaseActivity implements PublicView {
    //是否已加载搜索布局
    public boolean searchVisible = false;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.src)
    ImageView src;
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
    ListView lv;
    /**
     * Shared with listAdapter; cleared on a page-1 success and appended to on later pages.
     */
    public final ArrayList dataList = new ArrayList();
    /**
     * Fixed and sent with every request alongside pageNum, so page 3 is requested as pageNum 3
     * with pageSize 10.
     */
    public final int pageSize = 10;
    public int pageNum = 1;
    public ExpandableMaterialAdapter listAdapter;
    public int type;//0-易耗品列表；1-固定资产列表
    /**
     * Set once in initData from type and sent as materialNature in every request.
     */
    public String materialNature;

    /**
     * 搜索监听器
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
            // Resetting to page 1 makes the next success clear dataList, so results for the new
            // text replace the list.
            pageNum = 1;
            loadData();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_fixed;
    }

    /**
     * Reloads page 1 each time the activity resumes, so coming back from another screen shows the
     * list as it is now.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        loadData();
    }

    @Override
    public void initViews() {
        // Unlike FileActivity, these handlers make no call on refresh themselves; onSuccessful
        // makes one after the response, chosen by whether pageNum is 1.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                loadData();
            }
        });

        // Tapping src hides it; nothing in this class shows it again.
        src.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                src.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        type = getIntent().getIntExtra("type", 0);
        // Any value other than 0 takes the second branch, so type 5 selects "gdzc".
        if(type == 0){
            //易耗品列表
            materialNature = "yhp";
            header.setText("易耗品列表");
        }else{
            //固定资产
            materialNature = "gdzc";
            header.setText("固定资产列表");
        }
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        listAdapter = new ExpandableMaterialAdapter(this,activity,dataList);
        lv.setAdapter(listAdapter);
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new GoodsPresenter(this);
    }

    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize",pageSize);
        params.put("pageNum",pageNum);
        params.put("enable",true);
        params.put("materialNature",materialNature);
        if (!util.EditTextUtils.isEmpty(edittext_search)) params.put("materialName", util.EditTextUtils.getText(edittext_search));
        GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
        goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).applyGoodsList(params),
                new ApplyGoodsListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
    }

    @Override
    public void onFailed(String message, String tag) {
        if (pageNum == 1) {
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void onSuccessful(Object info, String tag) {
        // Responses with any other tag are ignored entirely, including the calls on refresh.
        if(tag.equals("applyGoodsList")){
            if (pageNum == 1) {
                refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            ExpandableModel modelList = (ExpandableModel) info;
            // A null model or an empty item list adds nothing. For example, a load-more returning
            // no items keeps dataList as it was, and the empty state appears only if it was
            // already empty.
            if (modelList != null) {
                List<ExpandableModel.ListBean> items = modelList.getList();
                if (items != null && items.size() > 0) {
                    dataList.addAll(items);
                }
            }
            if (dataList != null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancel finishes directly, since this screen keeps no folder stack.
     */
    @OnClick({R.id.cancel,R.id.search})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // Toggles between the title bar and the search bar; stance is left alone here
                // because initData already set it to GONE.
                searchVisible = !searchVisible;
                if (searchVisible) {
                    CommonUtils.runEnterAnimation(activity,search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
