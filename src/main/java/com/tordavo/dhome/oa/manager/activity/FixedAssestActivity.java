/*
 * Shows fixed-asset categories as a pull-to-refresh expandable list. Each paged reply becomes a
 * set of group rows, and tapping a group sends a second request whose reply is attached as that
 * group's children. Both requests go through GoodsPresenter.addSubscription and come back through
 * onSuccessful, which tells them apart by tag, so page and selectedGroup must still describe the
 * request in flight when its reply arrives. Tapping a child opens a web page for that item's id. A
 * String posted on EventBus loads an image into src and shows it, and tapping the image hides it
 * again; the EventBus registration in initData is paired with the unregistration in onDestroy.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.BaseListAdapter;

import adapter.ExpandableAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.capital.model.Assets;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.capital.model.FixedCapitalModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import image.AuthenticatedUrl;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.list.FixedCapitalCallback;
import app.list.FixedCapitalListCallback;
import app.list.GoodsPresenter;

import app.support.AppRequestManager;
import app.support.CommonUtils;

public class FixedAssestActivity extends BaseActivity implements PublicView {

    @BindView(R.id.src)
    ImageView src;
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
    @BindView(R.id.fixed_assest_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.fixed_assest_lv)
    ExpandableListView eLv;

    /**
     * Created in initData over the same assets list, so the groups it shows are the entries of
     * assets in order.
     */
    public ExpandableAdapter adapter;
    /**
     * Starts false, so the title bar is showing; the search button flips it on each tap.
     */
    public boolean searchShown = false;
    /**
     * Backs the expandable list: a group position is an index into this list, and each entry's
     * child model holds that group's rows once they have been fetched.
     */
    public final ArrayList<Assets> assets;
    /**
     * Group whose child request was sent last; the fixedCapitalList reply is attached to this
     * index, so a second group tap before the first reply arrives redirects that reply.
     */
    public int selectedGroup;

    public FixedAssestActivity() {
        assets = new ArrayList<>();
    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // The flag is flipped before the branch, so the branch acts on the new state. From
                // the start value false, the first tap shows the search bar with the enter
                // animation and the second tap hides it again without animation.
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
        return R.layout.activity_fixed_assest;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public final void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets to page 1, which makes onSuccessful clear the groups before
                // adding the reply instead of appending it.
                page = 1;
                requestList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page; onSuccessful treats any page other than 1 as an
                // append.
                page++;
                requestList();
            }
        });

        src.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                src.setVisibility(View.GONE);
            }
        });

        eLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view,
                                        int groupPosition, long l) {
                // Returning true at the end consumes the click, so the list does not toggle the
                // group itself; the group is opened in onSuccessful once its children have
                // arrived.
                if (eLv.collapseGroup(groupPosition)) {
                    eLv.collapseGroup(groupPosition);
                } else {
                    assets.get(groupPosition).getName();
                    selectedGroup = groupPosition;
                    GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
                    String name = assets.get(groupPosition).getName();
                    // Asks for page 1 with a size of 1000, filtered by the group's name, so a
                    // single reply carries the group's whole child list.
                    goodsPresenter.subscribeObservable(
                            ((DataManager) goodsPresenter.details).fixedCapitalList(1000, 1, name),
                            new FixedCapitalListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
                }
                return true;
            }
        });

        eLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The child position indexes the child model that onSuccessful attached to this
                // group, so a child row can only be tapped after its group's reply has been
                // stored.
                WebViewActivity.start(activity, "materialApplication", "固定资产申请", 0,
                        assets.get(groupPosition).getChild().getList().get(childPosition).getId());
                // Returning false leaves the list's default child-click handling in place after
                // the page is opened.
                return false;
            }
        });
    }

    @Override
    public final void initData() {
        // Must run before any String event is posted, or onSrc will not receive it; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("固定资产列表");
        adapter = new ExpandableAdapter(assets, activity);
        // Passing null removes the list's default expand arrow from the group rows.
        eLv.setGroupIndicator(null);
        eLv.setAdapter(adapter);

        edittext_search.addTextChangedListener(searchWatcher);
        // The first load starts at page 1, so the empty list is filled from the beginning.
        page = 1;
        requestList();
    }

    /**
     * Asks for pageSize group names on the current page, filtered by the search text (null when
     * it is empty); the reply reaches onSuccessful through the presenter's callback.
     */
    public final void requestList() {
        GoodsPresenter goodsPresenter = (GoodsPresenter) presenter;
        String keyword = edittext_search.getText().toString();
        goodsPresenter.subscribeObservable(
                ((DataManager) goodsPresenter.details).fixedCapital(pageSize, page,
                        keyword.isEmpty() ? null : keyword),
                new FixedCapitalCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onSuccessful(Object result, String tag) {
        if (tag.equals("fixedCapital")) {
            // Page 1 ends the refresh spinner and clears the old groups, so reloaded names are not
            // duplicated; later pages end the load-more spinner and append. For example, a second
            // page of 15 names grows the list from 15 to 30 groups.
            if (page == 1) {
                refresh.finishRefresh();
                if (assets != null && assets.size() > 0) {
                    assets.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            FixedCapitalModel list = (FixedCapitalModel) result;
            if (list != null) {
                List<String> fixedList = list.getList();
                if (fixedList != null && fixedList.size() > 0) {
                    for (int i = 0; i < fixedList.size(); i++) {
                        // Each name becomes a group with no children until that group is tapped.
                        Assets assets1 = new Assets(fixedList.get(i));
                        assets.add(assets1);
                    }
                }
            }
            // Expands and then immediately collapses group START_PAGE (0), so the first group is
            // left closed after the groups have been rebuilt.
            eLv.expandGroup(START_PAGE);
            eLv.collapseGroup(START_PAGE);
        } else if (tag.equals("fixedCapitalList")) {
            ExpandableModel list = (ExpandableModel) result;
            if (list != null) {
                // A null reply leaves the group's previous children unchanged.
                assets.get(selectedGroup).setChild(list);
            }
            // Collapsing before expanding means the group always ends up open with its new
            // children, even if it was open already.
            eLv.collapseGroup(selectedGroup);
            eLv.expandGroup(selectedGroup);
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        if ("fixedCapital".equals(tag)) {
            if (page == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
                page--;
            }
        }
    }

    /**
     * Runs on the main thread for every String posted on the default EventBus while the activity
     * is registered, and treats that string as the image address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSrc(String src) {
        ((AppRequestManager) Glide.with(this)).loadAny(new AuthenticatedUrl(src, BaseListAdapter.defaultOptions)).into(this.src);
        // The view is shown right after the load starts; the click listener set in initViews hides
        // it again.
        this.src.setVisibility(View.VISIBLE);
    }

    /**
     * Current 1-based page, shared by refresh, load-more, the search watcher and onSuccessful.
     */
    public int page = 1;
    /**
     * Number of group names requested for each page.
     */
    public final int pageSize = 15;
    /**
     * Used as a group position, the first group, in onSuccessful.
     */
    public static final int START_PAGE = 0;

    //监听文字的改变
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit to the search box restarts at page 1 and reloads the group list, so the
            // existing groups are replaced rather than appended to.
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
