/*
 * Selects one day in the week strip of the hysActivity reached through WeekDayAdapter and reloads
 * meeting-room data for that day. It clears every Day's selected flag, marks the entry at the
 * clicked holder's position, and refreshes dateAdapter. It then stores the day's date as
 * currentDate and shows it in attend_date. Finally it subscribes the presenter to a meetingRoom
 * request for that date with a MeetingRoomCallback.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.TextView;

import adapter.BaseListAdapter;

import adapterholder.WeekDayAdapter;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.manager.model.Day;

import presenter.MeetingRoomCallback;
import presenter.MeetingRoomPresenter;

import app.mvp.LoadingView;

public final class DayClickListener implements View.OnClickListener {
    public final WeekDayAdapter host;
    public final BaseListAdapter.ViewHolder dayHolder;
    public final Day day;

    public DayClickListener(WeekDayAdapter host, BaseListAdapter.ViewHolder dayHolder, Day day) {
        this.host = host;
        this.dayHolder = dayHolder;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        int index = 0;

        HYSActivity hys;
        // The list size is read once. Every entry is cleared so that exactly one day ends up
        // selected.
        for (int size = this.host.hysActivity.dayList.size(); index < size; ++index) {
            hys = this.host.hysActivity;
            ((Day) hys.dayList.get(index)).setSelected(false);
        }


        // The selection uses the holder's position rather than the day field, so the two must
        // refer to the same entry. Example: clicking position 2 of 7 leaves only dayList[2]
        // selected.
        hys = this.host.hysActivity;
        ((Day) hys.dayList.get(this.dayHolder.position)).setSelected(true);
        this.host.hysActivity.dateAdapter.notifyDataSetChanged();
        TextView attend_date = this.host.hysActivity.attend_date;
        // currentDate is updated before the request because the request reads its date from this
        // field.
        this.host.hysActivity.currentDate = this.day.getDate();
        attend_date.setText(this.host.hysActivity.currentDate);
        // reload the meeting rooms for the selected day
        MeetingRoomPresenter presenter = (MeetingRoomPresenter) this.host.hysActivity.presenter;
        String date = this.host.hysActivity.currentDate;
        // The request comes from presenter.details cast to DataManager, and the callback gets
        // presenter.info cast to LoadingView.
        presenter.subscribeObservable(((DataManager) presenter.details).meetingRoom(date), new MeetingRoomCallback(presenter,(LoadingView) presenter.info));
    }
}
