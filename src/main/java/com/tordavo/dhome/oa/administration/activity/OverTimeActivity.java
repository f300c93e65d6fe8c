/*
 * Shows a paged, searchable list of overtime records. The presenter's getOvertimeRecord is called
 * with the page size, a page number and the trimmed search text. Pull-to-refresh and every search
 * edit request page 1, and load-more requests the next page. Replies reach onSuccessful, which
 * uses the shared pageNo to decide whether to clear dataList and which refresh animation to end,
 * then appends the rows. It shows the empty hint when no rows remain. dataList is shared with the
 * adapter and is only changed in place and then notified.
 */
package com.tordavo.dhome.oa.administration.activity;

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
import com.tordavo.dhome.oa.administration.model.OvertimeModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.util.ArrayList;
import java.util.List;

import presenters.OvertimePresenter;

import app.support.CommonUtils;
import app.mvp.SpannableBuilder;
import util.EditTextUtils;
import overtime.OvertimeListAdapter;

//加班记录
public class OverTimeActivity extends BaseActivity implements PublicView {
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

    @OnClick({R.id.search, R.id.cancel})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.search:
                // Each tap on the search icon flips between the title bar and the search bar; only
                // entering search runs the enter animation.
                searchMode = !searchMode;
                if (searchMode) {
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * True while the search bar replaces the title bar.
     */
    public boolean searchMode = false;
    public static final int defaultStatus = 0;
    public OvertimeListAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter in initData; it is cleared and refilled in
     * place, so the adapter sees the new rows once notified.
     */
    public final ArrayList<OvertimeModel.ListBean> dataList = new ArrayList<>();
    /**
     * Page most recently requested. Load-more raises it before sending, and refresh or a search
     * edit sets it back to 1, so onSuccessful reads it as the page the reply belongs to.
     */
    public int pageNo = 1;
    public final int pageSize = 10;
    private boolean loadingMore = false;
    private boolean reloadPending = false;

    private void runPendingReload() {
        if (reloadPending) {
            reloadPending = false;
            pageNo = 1;
            ((OvertimePresenter) presenter).getOvertimeRecord(pageSize, 1, edittext_search.getText().toString().trim());
        }
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit starts again from page 1, so the reply clears the old results instead of
            // appending to them; typing "a" then "ab" sends two page-1 requests.
            if (loadingMore) {
                reloadPending = true;
                return;
            }
            pageNo = 1;
            ((OvertimePresenter) presenter).getOvertimeRecord(pageSize, 1, edittext_search.getText().toString().trim());
        }
    };

    @Override
    public SpannableBuilder createPresenter() {
        return new OvertimePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_time;
    }

    @Override
    public void initViews() {
        // pull to refresh reloads the first page
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (loadingMore) {
                    reloadPending = true;
                    return;
                }
                pageNo = 1;
                ((OvertimePresenter) presenter).getOvertimeRecord(pageSize, 1, edittext_search.getText().toString().trim());
            }
        });

        // loading more fetches the next page
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Pre-increment: with pages 1 and 2 shown pageNo is 2, so this asks for page 3 and
            // leaves pageNo at 3 for onSuccessful to read.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                ((OvertimePresenter) presenter).getOvertimeRecord(pageSize, ++pageNo, edittext_search.getText().toString().trim());
            }
        });

        ((OvertimePresenter) presenter).getOvertimeRecord(pageSize, pageNo, EditTextUtils.getText(edittext_search));
    }

    @Override
    public void onFailed(String message, String tag) {
        if (tag.equals("getOvertimeRecord")) {
            if (loadingMore) {
                loadingMore = false;
                pageNo--;
                refresh.finishLoadMore();
                runPendingReload();
            } else {
                refresh.finishRefresh();
            }
        }
    }

    /**
     * Only the getOvertimeRecord action is handled; any other action string is ignored.
     */
    @Override
    public void onSuccessful(Object result, String action) {
        if (action.equals("getOvertimeRecord")) {
            // first page ends the refresh, later pages end the load-more
            if (pageNo == 1) {
                refresh.finishRefresh();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
            } else {
                loadingMore = false;
                refresh.finishLoadMore();
            }
            // A null model or empty list adds nothing, so a page-1 reply with no rows leaves the
            // list empty and brings up the hint below.
            OvertimeModel model = (OvertimeModel) result;
            if (model != null) {
                List<OvertimeModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    dataList.addAll((list));
                }
            }
            // remindRl is the hint shown only when no rows are left after this reply.
            if (dataList != null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // The adapter reads dataList directly, so it must be told to redraw after each change.
            adapter.notifyDataSetChanged();
            runPendingReload();
        }

    }

    /**
     * The adapter used by onSuccessful is created here, so a reply must not be handled before this
     * method has run.
     */
    @Override
    public void initData() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);

        header.setText("加班记录");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        adapter = new OvertimeListAdapter(activity, dataList);
        lv.setAdapter(adapter);

        // From here on every edit of the search box resets to page 1 and reloads.
        edittext_search.addTextChangedListener(searchWatcher);
    }
}
