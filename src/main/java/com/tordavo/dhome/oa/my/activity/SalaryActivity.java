/*
 * Shows a paged, pull-to-refresh list of salary entries. Paging state is pageIndex plus a fixed
 * pageSize of 10. onResume, the pull-down listener and the load-more listener all ask
 * SalaryPresenter for a page. Results come back through onSuccessful with the tag "getSalaryList".
 * A first page replaces the rows in the shared items list, later pages are appended, and the
 * adapter reads that same list.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.SalaryModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.my.ui.SalaryAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.oa.presenter.SalaryPresenter;

import toast.ToastUtil;

import app.mvp.SpannableBuilder;

public class SalaryActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    /**
     * Built in initData over items, so it sees every later change once notified.
     */
    public SalaryAdapter adapter;

    /**
     * Shared by reference with the adapter, so onSuccessful clears and refills it in place and
     * never replaces it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Page numbers start at 1, and page 1 means a fresh load whose rows replace the old ones.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_salary;
    }

    @Override
    public final void initViews() {
        // Pull-down resets to page 1 so that onSuccessful clears the old rows before adding the
        // new ones.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                ((SalaryPresenter) presenter).loadSalaryList(pageSize, pageIndex);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // The index is raised before the request, so onSuccessful sees the new page
                // number; after page 2 this asks for page 3 with 10 rows.
                pageIndex = pageIndex + 1;
                ((SalaryPresenter) presenter).loadSalaryList(pageSize ,pageIndex);
            }
        });
    }

    @Override
    public final void initData() {
        title.setText("工资条");
        confirm.setVisibility(View.INVISIBLE);
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new SalaryAdapter(activity, items);
        lv.setAdapter(adapter);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SalaryPresenter(this);
    }

    @Override
    public final void onSuccessful(Object data, String tag) {
        // Only the salary list tag is handled; any other tag is ignored.
        if (tag.equals("getSalaryList")) {
            // On page 1 the old rows are dropped so a reload does not duplicate entries; later
            // pages keep them and append.
            if (pageIndex == 1){
                refresh.finishRefresh();
                if (items != null && items.size() > 0) {
                    items.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            // A null model or an empty list adds nothing, which on page 1 leaves the list empty.
            SalaryModel model = (SalaryModel) data;
            if (model != null) {
                List<SalaryModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
            }
            // The reminder layout shows only when no rows exist at all, for example when page 1
            // returned an empty list.
            if (items != null && items.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String error, String tag) {
        // Failures of any tag are shown as a toast; the spinner stops and a failed later page is
        // asked for again on the next load-more.
        if (pageIndex == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            pageIndex = pageIndex - 1;
        }
        ToastUtil.show(error);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume reloads page 1, so coming back to the screen replaces the list with a fresh
        // first page.
        pageIndex = 1;
        ((SalaryPresenter) presenter).loadSalaryList(pageSize, pageIndex);
    }

    @OnClick(value = {R.id.cancel})
    public void onClickView(View v) {
        // Only the cancel view is bound here, and it closes the screen.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }
}
