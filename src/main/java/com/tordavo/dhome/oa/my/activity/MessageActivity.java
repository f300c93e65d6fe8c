/*
 * Message list screen with a search bar, three summary rows for applications, approvals and circle
 * events, and a paged pull-to-refresh list. loadData always sends two requests through
 * MessagePresenter: the summary request and one page of the list, using page and pageSize.
 * onSuccessful tells the results apart by tag, replacing the list on page 1 and appending on later
 * pages. Refresh, resume and every search edit reset page to 1 before loading, and load-more
 * increments it, so page must be set before loadData is called.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.EventActivity;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.my.model.MessageModel;
import com.tordavo.dhome.oa.my.model.MessageModel.ListBean;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.MessageAdapter;

import app.oa.presenter.MessageListCallback;
import app.oa.presenter.MessageNewCallback;
import app.oa.presenter.MessagePresenter;

import app.support.CommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

/**
 *
 * <p>
 *     消息列表
 * </p>
 */
public class MessageActivity extends BaseActivity implements PublicView {

    public static final int ZERO = 0;

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.message_apply_content)
    TextView message_apply_content;
    @BindView(R.id.message_approval_content)
    TextView message_approval_content;
    @BindView(R.id.message_circle_content)
    TextView message_circle_content;
    @BindView(R.id.edittext_search)
    EditText edittext_search;

    /**
     * Toggled by the search icon; true while the search bar replaces the title bar.
     */
    public boolean isSearching = false;

    public MessageAdapter adapter;

    /**
     * Backs the adapter; cleared on page-1 results and extended by later pages.
     */
    public final ArrayList<ListBean> messages = new ArrayList<>();

    /**
     * One-based page number sent with each list request.
     */
    public int page = 1;

    public final int pageSize = 10;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        if (tag.equals("getMessageList")) {
            // Page 1 replaces the list and later pages append; for example, after pages 1 and 2
            // with 10 items each, the list holds 20.
            if (page == 1) {
                //刷新
                refresh.finishRefresh();
                //清除数据
                if (null != messages && messages.size() > 0) {
                    messages.clear();
                }
            } else {
                //加载更多
                refresh.finishLoadMore();
            }
            MessageModel model = (MessageModel) o;
            if (null != model) {
                List<ListBean> orderBeans = model.getList();
                if (orderBeans != null && orderBeans.size() > 0) {
                    messages.addAll(orderBeans);
                }
            }
            // The empty-state view shows only when no messages remain after merging, including an
            // empty first page.
            if (null != messages && messages.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (tag.equals("getMessageNew")) {
            List<ListBean> listBeans = (List<ListBean>) o;
            if (null != listBeans && listBeans.size() > 0) {
                for (int i = 0; i < listBeans.size(); i++) {
                    // Each summary item is routed by operateType: 100 to applications, 200 to
                    // approvals and 800 to circle. Other types are ignored, and a later item of
                    // the same type overwrites the text.
                    if (listBeans.get(i).getOperateType().equals("100")) {
                        message_apply_content.setText(listBeans.get(i).getContent());
                    } else if (listBeans.get(i).getOperateType().equals("200")) {
                        message_approval_content.setText(listBeans.get(i).getContent());
                    } else if (listBeans.get(i).getOperateType().equals("800")) {
                        message_circle_content.setText(listBeans.get(i).getContent());
                    }
                }
            }
        }
    }

    @Override
    public final void onFailed(String msg, String tag) {
        // A failure of either request shows the message, and the list is left as it is; a failed
        // list request also ends the indicator and steps back a failed load-more page.
        ToastUtil.showToast(msg);
        if ("getMessageList".equals(tag)) {
            if (page == 1) {
                refresh.finishRefresh();
            } else {
                refresh.finishLoadMore();
                page -= 1;
            }
        }
    }

    @Override
    public final void initViews() {
        // Pull-to-refresh restarts from page 1 and load-more moves to the next page; both reload
        // through loadData, which also resends the summary request.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadData();
            }
        });
        // The first load happens here, and onResume loads page 1 again as well.
        loadData();
    }

    @Override
    public final void initData() {
        header.setText("消息列表");
        // The search icon stays in the layout but is invisible, while the confirm and stance icons
        // are removed.
        search.setVisibility(View.INVISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);

        edittext_search.addTextChangedListener(searchWatcher);

        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // The adapter shares the messages list, so onSuccessful only needs notifyDataSetChanged
        // after changing it.
        adapter = new MessageAdapter(this, activity, messages);
        lv.setAdapter(adapter);
    }

    @OnClick({R.id.cancel,R.id.search, R.id.message_approval, R.id.message_apply, R.id.message_circle})
    public void onClickView(View v) {
        switch (v.getId()) {
            //取消
            case R.id.cancel:
                finish();
                break;
            //搜索
            case R.id.search:
                // Each tap flips between the search bar and the title bar; entering search also
                // runs an enter animation on the search bar.
                isSearching = !isSearching;

                if (isSearching) {
                    //隐藏标题栏
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);

                } else {
                    //显示标题栏
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
            //申请
            case R.id.message_apply:
                // Applications open MyApplyActivity with the extra type set to 1.
                activity.startActivity(new Intent(activity, MyApplyActivity.class)
                        .putExtra("type", 1));
                break;
            //审批
            case R.id.message_approval:
                activity.startActivity(new Intent(activity, MyApprovalActivity.class));
                break;
            //圈子
            case R.id.message_circle:
                activity.startActivity(new Intent(activity, EventActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Any edit to the search box resets to page 1 and reloads, so typing several characters sends
     * several request pairs.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            page = 1;
            loadData();
        }
    };

    @Override
    public final SpannableBuilder createPresenter() {
        return new MessagePresenter(this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Returning to the screen reloads from page 1, so the result replaces any pages loaded
        // before.
        page = 1;
        loadData();
    }

    public final void loadData() {
        // Both requests go out together with no ordering between them, and each result is handled
        // separately in onSuccessful.
        MessagePresenter newPresenter = (MessagePresenter) presenter;
        newPresenter.subscribeObservable(((DataManager) newPresenter.details).getMessageNew(),
                new MessageNewCallback(newPresenter, (LoadingView) newPresenter.info));
        MessagePresenter listPresenter = (MessagePresenter) presenter;
        listPresenter.subscribeObservable(((DataManager) listPresenter.details).getMessageList(pageSize, page),
                new MessageListCallback(listPresenter, (LoadingView) listPresenter.info));
    }

}
