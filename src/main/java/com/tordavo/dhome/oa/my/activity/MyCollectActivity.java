/*
 * Shows a monthly attendance summary for the application's current user. A header holds the
 * avatar, name, department and per-category counts, and seven collapsible detail lists sit below
 * it. The text of my_collect_date is the shared state: every request takes its month from it, and
 * the left and right arrows rewrite it. Requests go out through the presenter's subscribeObservable
 * paired with a callback. Results come back in onSuccessful, which uses the tag string to pick
 * which view or list to fill. Changing the month resets the page through refreshData, which
 * collapses every list and reloads the header.
 */
package com.tordavo.dhome.oa.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseListAdapter;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.model.MyAttendModel;
import com.tordavo.dhome.oa.my.model.MyCollectModel;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.CollectDateAdapter;
import app.my.ui.CollectDayAdapter;
import app.my.ui.CollectDateSimpleAdapter;
import app.my.ui.CollectDateListAdapter;
import app.my.ui.CollectDateItemAdapter;
import app.my.ui.CollectDateRangeAdapter;
import app.my.ui.CollectTimeRangeAdapter;

import app.support.CommonUtils;

import image.AuthenticatedUrl;

import java.util.ArrayList;
import java.util.List;

import presenter.AttendBusinessCallback;
import presenter.AttendCollectCallback;
import presenter.AttendEarlyCallback;
import presenter.AttendLateCallback;
import presenter.AttendLeaveCallback;
import presenter.AttendListCallback;
import presenter.AttendOvertimeCallback;
import presenter.AttendRepairCallback;
import presenter.MyCollectPresenter;

/**
 * 我的考勤汇总
 */
public class MyCollectActivity extends BaseActivity implements PublicView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.my_date_right)
    ImageView my_date_right;
    @BindView(R.id.my_collect_date)
    TextView my_collect_date;
    @BindView(R.id.my_collect_count)
    TextView my_collect_count;
    @BindView(R.id.my_collect_enter_count)
    TextView my_collect_enter_count;
    @BindView(R.id.my_collect_exit_count)
    TextView my_collect_exit_count;
    @BindView(R.id.my_collect_leave_count)
    TextView my_collect_leave_count;
    @BindView(R.id.my_collect_late_count)
    TextView my_collect_late_count;
    @BindView(R.id.my_collect_early_count)
    TextView my_collect_early_count;
    @BindView(R.id.my_collect_repair_count)
    TextView my_collect_repair_count;
    @BindView(R.id.my_collect_overtime_count)
    TextView my_collect_overtime_count;
    @BindView(R.id.my_collect_business_count)
    TextView my_collect_business_count;
    @BindView(R.id.calendar_ll)
    LinearLayout calendar_ll;

    @BindView(R.id.my_collect_name)
    TextView my_collect_name;
    @BindView(R.id.my_collect_icon)
    CircleImageView my_collect_icon;
    @BindView(R.id.my_collect_depart)
    TextView my_collect_depart;
    /**
     * Seven detail lists, one per attendance category. Each starts hidden and is shown only while
     * its header row is expanded.
     */
    @BindView(R.id.attend_list)
    MyListView attendLv;
    @BindView(R.id.leave_list)
    MyListView leaveLv;
    @BindView(R.id.late_list)
    MyListView lateLv;
    @BindView(R.id.early_list)
    MyListView earlyLv;
    @BindView(R.id.miss_list)
    MyListView missLv;
    @BindView(R.id.business_list)
    MyListView businessLv;
    @BindView(R.id.overtime_list)
    MyListView overtimeLv;
    /**
     * One adapter per list. Each is created in initData over the matching ArrayList below, so that
     * list instance is the adapter's data source.
     */
    public CollectDateAdapter attendAdapter;
    public CollectDayAdapter leaveAdapter;
    public CollectDateSimpleAdapter lateAdapter;
    public CollectDateListAdapter earlyAdapter;
    public CollectDateItemAdapter missAdapter;
    public CollectDateRangeAdapter businessAdapter;
    public CollectTimeRangeAdapter overtimeAdapter;
    /**
     * Final so the instances handed to the adapters stay the same ones. onSuccessful therefore
     * only clears and refills them in place, then notifies the adapter.
     */
    public final ArrayList attendList = new ArrayList();
    public final ArrayList leaveList = new ArrayList();
    public final ArrayList lateList = new ArrayList();
    public final ArrayList earlyList = new ArrayList();
    public final ArrayList missList = new ArrayList();
    public final ArrayList businessList = new ArrayList();
    public final ArrayList overtimeList = new ArrayList();
    /**
     * Read once in initData and then sent with every request. onClickView copies it into a local
     * of the same name before use.
     */
    public int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * Kicks off the header request for the displayed month. This relies on presenter, userId and
     * my_collect_date already being set up, since refreshData reads all three.
     */
    @Override
    public void initViews() {
        refreshData();
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new MyCollectPresenter(this);
    }

    /**
     * Sets the starting month to the current one. Because the text was just set to that same
     * value, the comparison is true and the right arrow starts hidden, so there is no step forward
     * into a future month.
     */
    @Override
    public void initData() {
        title.setText("考勤汇总");
        confirm.setVisibility(View.INVISIBLE);
        my_collect_date.setText(CommonUtils.formatYearMonth(System.currentTimeMillis()));
        if (my_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis())))
            my_date_right.setVisibility(View.INVISIBLE);
        userId = MyApplication.getInstance().getUserPrefs().getUserId();
        attendAdapter = new CollectDateAdapter(activity, attendList);
        leaveAdapter = new CollectDayAdapter(activity, leaveList);
        lateAdapter = new CollectDateSimpleAdapter(activity, lateList);
        earlyAdapter = new CollectDateListAdapter(activity, earlyList);
        missAdapter = new CollectDateItemAdapter(activity, missList);
        businessAdapter = new CollectDateRangeAdapter(activity, businessList);
        overtimeAdapter = new CollectTimeRangeAdapter(activity, overtimeList);
        // Each list gets its adapter here, before any response can arrive and call
        // notifyDataSetChanged on it.
        attendLv.setAdapter(attendAdapter);
        leaveLv.setAdapter(leaveAdapter);
        lateLv.setAdapter(lateAdapter);
        earlyLv.setAdapter(earlyAdapter);
        missLv.setAdapter(missAdapter);
        businessLv.setAdapter(businessAdapter);
        overtimeLv.setAdapter(overtimeAdapter);
    }

    /**
     * One handler for every clickable id in the layout, split by view.getId(). Each category
     * header flips its own expanded flag. Expanding fetches that category for the displayed month
     * and shows the list; collapsing only hides the list and leaves its old rows in place.
     */
    @OnClick({R.id.my_collect_attend_rl, R.id.my_collect_leave_rl, R.id.my_collect_late_rl,
            R.id.my_collect_early_rl, R.id.my_collect_business_rl, R.id.my_collect_overtime_rl,
            R.id.my_collect_miss_rl, R.id.my_date_left, R.id.my_date_right, R.id.calendar_ll,
            R.id.cancel})
    public void onClickView(View view) {
        MyCollectPresenter collectPresenter;
        String date;
        int userId;
        switch (view.getId()) {
            case R.id.cancel:
                this.finish();
                break;
            // Moves back one month from the shown text. Example: if the current month is shown,
            // the result differs from it, so the right arrow becomes visible again. refreshData
            // then collapses everything and reloads the header for the new month.
            case R.id.my_date_left:
                date = CommonUtils.addMonths(-1, my_collect_date.getText().toString().trim());
                my_collect_date.setText(date);
                if (!my_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis())))
                    my_date_right.setVisibility(View.VISIBLE);
                refreshData();
                break;
            // Moves forward one month. The arrow hides again once the shown month equals the
            // current one, which keeps the user from stepping past the present.
            case R.id.my_date_right:
                date = CommonUtils.addMonths(1, my_collect_date.getText().toString().trim());
                my_collect_date.setText(date);
                if (my_collect_date.getText().equals(CommonUtils.formatYearMonth(System.currentTimeMillis()))) {
                    my_date_right.setVisibility(View.INVISIBLE);
                }
                refreshData();
                break;
            // Here the list is made visible before the request is sent. The other categories send
            // the request first; either way, rows appear once onSuccessful fills the list.
            case R.id.my_collect_attend_rl:
                attendExpanded = !attendExpanded;
                if (attendExpanded) {
                    attendLv.setVisibility(View.VISIBLE);
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    // The callback receives the presenter and its view. The response is expected
                    // to come back through onSuccessful with the tag "getMyAttendList", which
                    // matches the DataManager method name.
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendList(date, userId), new AttendListCallback(collectPresenter, (LoadingView) collectPresenter.info));
                } else {
                    attendLv.setVisibility(View.GONE);
                }
                break;
            case R.id.my_collect_late_rl:
                lateExpanded = !lateExpanded;
                if (lateExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendLate(date, userId), new AttendLateCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    lateLv.setVisibility(View.VISIBLE);
                } else {
                    lateLv.setVisibility(View.GONE);
                }
                break;
            case R.id.my_collect_early_rl:
                earlyExpanded = !earlyExpanded;
                if (earlyExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendEarly(date, userId), new AttendEarlyCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    earlyLv.setVisibility(View.VISIBLE);
                } else {
                    earlyLv.setVisibility(View.GONE);
                }
                break;
            case R.id.my_collect_leave_rl:
                leaveExpanded = !leaveExpanded;
                if (leaveExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendLeave(date, userId), new AttendLeaveCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    leaveLv.setVisibility(View.VISIBLE);
                } else {
                    leaveLv.setVisibility(View.GONE);
                }
                break;
            // The miss list is filled from getMyAttendRepair, and its results return under the tag
            // "getMyAttendRepair".
            case R.id.my_collect_miss_rl:
                missExpanded = !missExpanded;
                if (missExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendRepair(date, userId), new AttendRepairCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    missLv.setVisibility(View.VISIBLE);
                } else {
                    missLv.setVisibility(View.GONE);
                }
                break;
            case R.id.my_collect_business_rl:
                businessExpanded = !businessExpanded;
                if (businessExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendBusiness(date, userId), new AttendBusinessCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    businessLv.setVisibility(View.VISIBLE);
                } else {
                    businessLv.setVisibility(View.GONE);
                }
                break;
            case R.id.my_collect_overtime_rl:
                overtimeExpanded = !overtimeExpanded;
                if (overtimeExpanded) {
                    collectPresenter = (MyCollectPresenter) presenter;
                    date = my_collect_date.getText().toString().trim();
                    userId = this.userId;
                    collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendOvertime(date, userId), new AttendOvertimeCallback(collectPresenter, (LoadingView) collectPresenter.info));
                    overtimeLv.setVisibility(View.VISIBLE);
                } else {
                    overtimeLv.setVisibility(View.GONE);
                }
                break;
            // Opens a WebViewActivity page rather than anything within this screen. No data is
            // fetched here.
            case R.id.calendar_ll:
                WebViewActivity.start(activity, 0, "calendar", "签到月历");
                break;
        }
    }

    /**
     * Expanded state of each category, flipped by its header click. All seven are forced back to
     * false in refreshData whenever the month changes or the page first loads.
     */
    public boolean attendExpanded = false;
    public boolean leaveExpanded = false;
    public boolean lateExpanded = false;
    public boolean earlyExpanded = false;
    public boolean missExpanded = false;
    public boolean businessExpanded = false;
    public boolean overtimeExpanded = false;

    /**
     * Puts every section back to collapsed and hidden. As a result, any later expansion refetches
     * for the newly shown month instead of showing rows left over from the previous month.
     */
    public final void refreshData() {
        attendExpanded = false;
        leaveExpanded = false;
        lateExpanded = false;
        earlyExpanded = false;
        missExpanded = false;
        businessExpanded = false;
        overtimeExpanded = false;
        attendLv.setVisibility(View.GONE);
        leaveLv.setVisibility(View.GONE);
        lateLv.setVisibility(View.GONE);
        missLv.setVisibility(View.GONE);
        businessLv.setVisibility(View.GONE);
        overtimeLv.setVisibility(View.GONE);
        earlyLv.setVisibility(View.GONE);
        // Only the header summary is requested here; detail lists load lazily when expanded. The
        // response arrives under the tag "getMyAttendCollect".
        MyCollectPresenter collectPresenter = (MyCollectPresenter) presenter;
        String date = my_collect_date.getText().toString().trim();
        int userId = this.userId;
        collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getMyAttendCollect(date, userId), new AttendCollectCallback(collectPresenter, (LoadingView) collectPresenter.info));
    }

    /**
     * Sends each response to its section by comparing tag with the request's name. A tag that
     * matches no branch is ignored. Each list branch clears its list, adds the new rows and
     * notifies its adapter. Example: five old rows and a response of three leave exactly three
     * rows.
     */
    @Override
    public void onSuccessful(Object obj, String tag) {
        if (tag.equals("getMyAttendCollect")) {
            // A null model leaves the header showing whatever it held before.
            MyAttendModel myAttendModel = (MyAttendModel) obj;
            if (myAttendModel != null) {
                // When the avatar is non-empty, it is loaded with request headers from
                // BaseListAdapter. Otherwise a built-in image chosen from the gender is used.
                if (!TextUtils.isEmpty(myAttendModel.getAvatar()))
                    Glide.with(activity).load(new AuthenticatedUrl(myAttendModel.getAvatar(),
                            BaseListAdapter.defaultOptions)).into(my_collect_icon);
                else
                    my_collect_icon.setImageResource(CommonUtils.avatarResourceForGender(myAttendModel.getGender()));
                my_collect_name.setText(myAttendModel.getRealName());
                my_collect_depart.setText(myAttendModel.getDepartmentName());
                // Each count is shown as the model value with a unit suffix appended: one suffix
                // for the attendance-day figure and another for the event counts.
                my_collect_count.setText(myAttendModel.getRealAttendanceCount() + "天");
                my_collect_enter_count.setText(myAttendModel.getQdCount() + "次");
                my_collect_exit_count.setText(myAttendModel.getQtCount() + "次");
                my_collect_leave_count.setText(myAttendModel.getQjCount() + "次");
                my_collect_late_count.setText(myAttendModel.getCdCount() + "次");
                my_collect_early_count.setText(myAttendModel.getZtCount() + "次");
                my_collect_repair_count.setText(myAttendModel.getReplenishCount() + "次");
                my_collect_business_count.setText(myAttendModel.getTravelCount() + "次");
                my_collect_overtime_count.setText(myAttendModel.getOvertimeCount() + "次");
            }
        } else if (tag.equals("getMyAttendList")) {
            // Clearing happens before the cast and null check, so a null response still empties
            // the list and the adapter redraws it as empty.
            if (attendList != null && attendList.size() > 0)
                attendList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> list = myCollectModel.getList();
                if (list != null && list.size() > 0)
                    attendList.addAll(list);
            }
            // The adapter is notified even when nothing was added, so a cleared list is reflected
            // on screen.
            attendAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendLeave")) {
            if (leaveList != null && leaveList.size() > 0)
                leaveList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> list = myCollectModel.getList();
                if (list != null && list.size() > 0)
                    leaveList.addAll(list);
            }
            leaveAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendLate")) {
            if (lateList != null && lateList.size() > 0)
                lateList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> list = myCollectModel.getList();
                // Here, as in the attend, leave and early branches, a null list from the model is
                // checked for and treated as no rows.
                if (list != null && list.size() > 0)
                    lateList.addAll(list);
            }
            lateAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendEarly")) {
            if (earlyList != null && earlyList.size() > 0)
                earlyList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> list = myCollectModel.getList();
                if (list != null && list.size() > 0)
                    earlyList.addAll(list);
            }
            earlyAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendRepair")) {
            // Repair results fill missList, which backs missLv and missAdapter.
            if (missList != null && missList.size() > 0)
                missList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> replenishList = myCollectModel.getList();
                if (replenishList != null && replenishList.size() > 0)
                    missList.addAll(replenishList);
            }
            missAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendBusiness")) {
            // Business results fill businessList. The local is named businessesList so that it
            // does not hide the field.
            if (businessList != null && businessList.size() > 0)
                businessList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> businessesList = myCollectModel.getList();
                if (businessesList != null && businessesList.size() > 0)
                    businessList.addAll(businessesList);
            }
            businessAdapter.notifyDataSetChanged();
        } else if (tag.equals("getMyAttendOvertime")) {
            // Overtime results fill overtimeList in the same way. A null or empty response list
            // leaves it empty after the clear.
            if (overtimeList != null && overtimeList.size() > 0)
                overtimeList.clear();
            MyCollectModel myCollectModel = (MyCollectModel) obj;
            if (myCollectModel != null) {
                List<MyCollectModel.ListBean> overtimesList = myCollectModel.getList();
                if (overtimesList != null && overtimesList.size() > 0)
                    overtimeList.addAll(overtimesList);
            }
            overtimeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(String message, String tag) {

    }
}
