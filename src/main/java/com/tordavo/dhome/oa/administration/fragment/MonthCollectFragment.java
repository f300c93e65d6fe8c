/*
 * Shows a monthly attendance summary and a paged list of attendance records for a chosen month,
 * starting from the current month. initViews gives the adapter collectList, marks the fragment
 * ready and calls initData, which loads once when the fragment is also visible. Later month
 * changes go through onClickView, which builds a ProjectEvent, and onShowEventMessage, which
 * reloads for an event's month. Both load paths send the same two presenter requests, and
 * onSuccessful routes their responses by code string into the count labels or into collectList. w
 * clears the ready and loading flags so that a later initViews can load again.
 */
package com.tordavo.dhome.oa.administration.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter.AttendCollectCallback;
import app.oa.presenter.AttendCollectPresenter;
import app.base.BaseFragment;
import app.support.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.model.AttendCollectModel;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.my.model.AttendModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.CirclePercentView;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import monthcollect.LoadMoreListener;
import monthcollect.RefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import monthcollect.CollectAdapter;

public class MonthCollectFragment extends BaseFragment implements PublicView
{
    @BindView(R.id.month_collect_count)
    TextView month_collect_count;
    @BindView(R.id.month_collect_late_count)
    TextView month_collect_late_count;
    @BindView(R.id.month_collect_leave_count)
    TextView month_collect_leave_count;
    @BindView(R.id.month_collect_early_count)
    TextView month_collect_early_count;
    @BindView(R.id.month_collect_no_count)
    TextView month_collect_no_count;
    @BindView(R.id.month_collect_date)
    TextView month_collect_date;
    @BindView(R.id.circle_percent_progress)
    CirclePercentView circle_percent_progress;
    @BindView(R.id.month_lv)
    MyListView month_lv;
    @BindView(R.id.month_collect_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.date_right)
    ImageView date_right;
    public CollectAdapter adapter;
    /**
     * Set when the first load starts and cleared only in w, so initData sends its requests at most
     * once between w calls.
     */
    public boolean loading = false;
    /**
     * True only after initViews has built the adapter, so initData never runs before adapter
     * exists, which onSuccessful needs for notifyDataSetChanged.
     */
    public boolean ready = false;
    /**
     * Month sent with every request; it is the label text, so its format is whatever
     * CommonUtils.formatYearMonth and addMonths produce.
     */
    public String currentDate;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and never
     * replaced; onSuccessful adds only ListBean items to it.
     */
    public final ArrayList collectList = new ArrayList<>();
    public final int pageSize = 10;
    /**
     * onShowEventMessage resets this to 1; it is public, so code holding this fragment can change
     * it. A value of 1 makes onSuccessful replace the list, and any other value appends to it.
     */
    public int pageIndex = 1;

    @Override
    public final void initViews() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MyApplication.getInstance().getUserPrefs().getUser();

        // The adapter must exist before ready is set, because every list response ends in
        // adapter.notifyDataSetChanged.
        adapter = new CollectAdapter(activity, collectList);
        month_lv.setAdapter(adapter);
        ready = true;
        // If visible is still false here, the guard in initData skips the load and nothing is
        // requested yet.
        initData();
    }

    @Override
    public final void initData() {
        // Load only once, after the views exist and the fragment is visible
        if (ready && visible && !loading) {
            loading = true;
            // Both listeners are built with this fragment and are attached only on the guarded
            // first load.
            refresh.setOnRefreshListener(new RefreshListener(MonthCollectFragment.this));
            refresh.setOnLoadMoreListener(new LoadMoreListener(MonthCollectFragment.this));

            // Starts at the current month and hides the right arrow, the same state onClickView
            // leaves after stepping forward to the current month.
            month_collect_date.setText(CommonUtils.formatYearMonth(System.currentTimeMillis()));
            currentDate = month_collect_date.getText().toString().trim();
            // The clock is formatted a second time, so this test fails only if the month changes
            // between the two formatYearMonth calls.
            if (month_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis())))
                date_right.setVisibility(View.INVISIBLE);

            // Each load makes two requests: the month summary through addSubscription with an
            // AttendCollectCallback, and page pageIndex of pageSize rows through
            // getAttendCollectList2. onSuccessful tells the two apart by code.
            AttendCollectPresenter attendPresenter = (AttendCollectPresenter) presenter;
            attendPresenter.subscribeObservable(((DataManager) attendPresenter.details).getAttendCollect(currentDate),
                    new AttendCollectCallback(attendPresenter, (LoadingView) attendPresenter.info));
            ((AttendCollectPresenter) presenter).getAttendCollectList2(pageSize, pageIndex, currentDate);
        }
    }

    @OnClick({R.id.date_left, R.id.date_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.date_left:
                // Steps back one month from the label text. Starting at the current month, the
                // label moves to the month before, and because it no longer matches the current
                // month the right arrow is shown.
                currentDate = CommonUtils.addMonths(-1, month_collect_date.getText().toString().trim());
                month_collect_date.setText(currentDate);
                // No request is made here; a ProjectEvent carrying the new month goes to
                // EventBus.getDefault().f, and onShowEventMessage reloads when given such an event.
                EventBus.getDefault().post(new ProjectEvent(currentDate));
                if (!month_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis())))
                    date_right.setVisibility(View.VISIBLE);
                break;
            case R.id.date_right:
                // Steps forward one month. On reaching the current month the arrow is hidden
                // again, so this button cannot move the label past the current month.
                currentDate = CommonUtils.addMonths(1, month_collect_date.getText().toString().trim());
                month_collect_date.setText(currentDate);
                EventBus.getDefault().post(new ProjectEvent(currentDate));
                if (month_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis())))
                    date_right.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event keeps the current month and page and only repeats the requests; a non-null
        // event restarts at page 1 of the event's month.
        if (event != null) {
            pageIndex = 1;
            currentDate = event.getName();
        }

        AttendCollectPresenter attendPresenter = (AttendCollectPresenter) presenter;
        attendPresenter.subscribeObservable(((DataManager) attendPresenter.details).getAttendCollect(currentDate),
                new AttendCollectCallback(attendPresenter, (LoadingView) attendPresenter.info));
        ((AttendCollectPresenter) presenter).getAttendCollectList2(pageSize, pageIndex, currentDate);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new AttendCollectPresenter(this);
    }

    @Override
    public final void onSuccessful(Object response, String code) {
        // On page 1 the refresh layout gets g() and collectList is emptied, so rows from the
        // previous month are not kept; on later pages it gets f() and new rows are appended.
        if (code.equals("getAttendCollectList")) {
            if (pageIndex==1) {
                refresh.finishRefresh();
                if (collectList != null && collectList.size() > 0) {
                    collectList.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            AttendCollectModel attendCollectModel = (AttendCollectModel) response;
            if (attendCollectModel != null) {
                List<AttendCollectModel.ListBean> listBeans = attendCollectModel.getList();
                // A missing or empty page adds nothing, so after a page-1 clear the list stays
                // empty.
                if (listBeans != null && listBeans.size() > 0) {
                    collectList.addAll(listBeans);
                }
            }
            // Called in every list case, including an empty one, so the adapter shows the cleared
            // list.
            adapter.notifyDataSetChanged();
        }if (code.equals("getAttendCollect")) {
            AttendModel attendModel = (AttendModel) response;
            if (attendModel != null) {
                month_collect_count.setText(String.valueOf(attendModel.getCqCount()));
                month_collect_late_count.setText(String.valueOf(attendModel.getCdCount()));
                month_collect_early_count.setText(String.valueOf(attendModel.getCtCount()));
                month_collect_leave_count.setText(String.valueOf(attendModel.getQjCount()));
                month_collect_no_count.setText(String.valueOf(attendModel.getTravelCount()));
            }
        }
    }

    @Override
    public final void onFailed(String msg, String code) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public final void onDestroy() {
        // Runs the base v() first, then passes this fragment to EventBus.getDefault().l, the same object
        // initViews passed it to through j.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_month_collect;
    }

    @Override
    public final void onDestroyView() {
        // With both guards cleared, initData stays closed until initViews sets ready again.
        // currentDate, pageIndex and collectList keep their values.
        super.onDestroyView();
        loading = false;
        ready = false;
    }
}
