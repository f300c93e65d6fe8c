/*
 * Shows one week of days in a grid and, in a list, the meeting rooms loaded for the current date.
 * initData builds both adapters and fills the week from currentDate through loadWeekDays. onResume
 * asks the MeetingRoomPresenter's DataManager for rooms on currentDate, and onSuccessful flattens
 * the response into meetingList. The confirm button opens the meeting-room application page in
 * WebViewActivity.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.Day;
import com.tordavo.dhome.oa.manager.model.Meeting;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.TextView;

import adapterholder.MeetingAdapter;
import adapterholder.WeekDayAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import presenter.MeetingRoomCallback;
import presenter.MeetingRoomPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议室展示的页面
 */
public class HYSActivity extends BaseActivity implements PublicView {

    @BindView(R.id.attend_gv)
    GridView attendGv;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.attend_date)
    TextView attend_date;
    @BindView(R.id.header)
    android.widget.TextView title;

    /**
     * Holds the week's day timestamps as returned by CommonUtils.weekDaysOfWeek; getDays reads
     * each entry back as a long.
     */
    public final ArrayList dateList = new ArrayList();
    /**
     * @see WeekDayAdapter
     */
    public final ArrayList dayList = new ArrayList();
    public WeekDayAdapter dateAdapter;
    public final ArrayList meetingList = new ArrayList();
    /**
     * @see MeetingAdapter
     */
    public MeetingAdapter meetingAdapter;
    /**
     * Formatted as yyyy-MM-dd when the activity object is created. It serves both as the query
     * date and as the day marked in the grid.
     */
    public String currentDate = CommonUtils.formatDateWithPattern("yyyy-MM-dd", System.currentTimeMillis());
    @Override
    public final int getLayoutId() {
        return R.layout.activity_hys;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new MeetingRoomPresenter(this);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        MeetingRoomPresenter meetingPresenter = (MeetingRoomPresenter) presenter;
        // Runs on every resume, so the room list is fetched again whenever the screen comes back
        // to the front.
        meetingPresenter.subscribeObservable(((DataManager) meetingPresenter.details).meetingRoom(currentDate),
                new MeetingRoomCallback(meetingPresenter, (LoadingView) meetingPresenter.info));
    }

    @Override
    public final void initData() {
        title.setText("预定会议");
        dateAdapter = new WeekDayAdapter(this, activity, dayList);
        attendGv.setAdapter(dateAdapter);
        loadWeekDays(currentDate);
        meetingAdapter = new MeetingAdapter(this, activity, meetingList);
        listView.setAdapter(meetingAdapter);
        attend_date.setOnClickListener(new WeekSwitchListener(this));
    }



    /**
     * Order matters here: dateList must be refilled before getDays reads it. The range label reads
     * entries 0 and 6, so the week must yield at least seven days.
     */
    public final void loadWeekDays(String date) {
        dateList.clear();
        dateList.addAll(CommonUtils.weekDaysOfWeek(date));
        dayList.clear();
        dayList.addAll(getDays(date));
        dateAdapter.notifyDataSetChanged();
        // 显示该周的第一天和最后一天
        attend_date.setText(((Day) dayList.get(0)).getDate() + " / " + ((Day) dayList.get(6)).getDate());
    }

    private List getDays(String date) {
        ArrayList list = new ArrayList();
        for (int i = 0 ; i < dateList.size(); i++){
            // Each timestamp is formatted back to yyyy-MM-dd so it can be compared as a string
            // with currentDate; the day equal to it is flagged in its Day.
            String everyDate = CommonUtils.formatDateWithPattern("yyyy-MM-dd", (long) dateList.get(i));
            list.add(new Day(everyDate, currentDate.equals(everyDate),CommonUtils.formatWeekday(everyDate)));
        }
      return list;
    }

    public static final int DEFAULT_VALUE = 0x0000;

    @OnClick({R.id.cancel,R.id.confirm})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.confirm) {
            // Opens WebViewActivity with fixed arguments for the meeting-room application form.
            WebViewActivity.launch(activity, 0, "meetingApply", "add", "会议室申请");
        }
    }

    @Override
    public final void onSuccessful(Object response,String message) {

        List<Meeting> meetingRooms = (ArrayList<Meeting>) response;
        // A meeting that carries a non-empty room list contributes its rooms instead of itself;
        // any other meeting is added as it is. For example, [A with rooms a1 and a2, B with none]
        // becomes [a1, a2, B].
        // The list is cleared for every response, so a day with no rooms shows none.
        meetingList.clear();
        if (meetingRooms!= null && meetingRooms.size() > 0){
            for (int i=0; i<meetingRooms.size(); i++){
                if (((Meeting)meetingRooms.get(i)).getMeetingRoomList() != null &&((Meeting)meetingRooms.get(i)).getMeetingRoomList().size() != 0 ){
                    for (int j = 0; j < ((Meeting)meetingRooms.get(i)).getMeetingRoomList().size();j++){
                        meetingList.add((Meeting) ((Meeting)meetingRooms.get(i)).getMeetingRoomList().get(j));
                    }
                }else {
                    meetingList.add(meetingRooms.get(i));
                }
            }

        }
        meetingAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailed(String message, String tag) {
    }
}
