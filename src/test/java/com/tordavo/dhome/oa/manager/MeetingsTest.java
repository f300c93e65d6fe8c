/*
 * Checks the meeting-room screen against a backend seeded with two bookings for today. A booking
 * by user id 1 in room 001 opens for editing, and a booking by user id 2 in room 002 opens
 * read-only. The test logs in, stores user id 1 so the first booking counts as the user's own, and
 * opens HYSActivity through the "meetingApply" menu path. It then checks the rows, the
 * WebViewActivity intents that row clicks and the confirm button start, and that choosing another
 * day of the week resets the rooms instead of keeping today's bookings.
 */
package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.model.Day;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The meeting rooms and their bookings for the chosen day. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

    @Test
    public void roomsShowTheDaysBookingsOwnOnesOpenToEditAndConfirmBooks() throws Exception {
        // Today in yyyy-MM-dd, the same form that the startTime strings, Day.getDate and
        // hys.currentDate are compared in.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The change runs on the parsed seed before the server starts, so both bookings exist when
        // the screen first asks for today.
        Office.backend(seed -> {
            seed.getAsJsonArray("meetings").add(JsonParser.parseString("{id: 10, meetingRoom: 'meeting_room_001', meetingRoomName: '一号',"
                    + " meetingTheme: '周例会', applicantId: 1, applicantIdName: '张伟', userDepartmentName: '总经办',"
                    + " startTime: '" + today + " 14:00:00', endTime: '" + today + " 15:00:00'}"));
            seed.getAsJsonArray("meetings").add(JsonParser.parseString("{id: 11, meetingRoom: 'meeting_room_002', meetingRoomName: '二号',"
                    + " meetingTheme: '客户来访', applicantId: 2, applicantIdName: '李娜', userDepartmentName: '行政部',"
                    + " startTime: '" + today + " 09:30:00', endTime: '" + today + " 11:00:00'}"));
        });
        // Logs in with the default phone and password through LoginActivity and builds the
        // MainActivity that login starts.
        MainActivity main = Office.login();
        // The user's id as the Home tab stores it from the user's info.
        MyApplication.getInstance().getUserPrefs().editor.putInt("userId", 1).apply();
        // Office.open asserts that the menu path started HYSActivity, then builds that screen from
        // the intent.
        HYSActivity hys = Office.open(main, "meetingApply", HYSActivity.class);
        ListView rooms = hys.findViewById(R.id.listView);
        // Polls the main looper for up to 200 rounds of 50 ms until both rooms' rows have arrived
        // from the backend.
        Office.until(() -> rooms.getAdapter().getCount() == 2);
        // Rows follow room order, not start time: row 0 is room 001 with 14:00 to 15:00, and the
        // 09:30 booking sits in row 1.
        TextView time = rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.time);
        assertEquals("14:00 - 15:00", time.getText().toString());
        assertEquals("主题：客户来访", ((TextView) rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.zt)).getText().toString());
        // getView builds a fresh row, so the click reaches the listener the adapter puts on the
        // row view itself.
        rooms.getAdapter().getView(0, null, rooms).performClick();
        Intent own = Office.started(hys, WebViewActivity.class);
        // The intent carries the booking's id, 10, so the web page can load that record for
        // editing.
        assertEquals(10, own.getIntExtra("id", -1));
        assertEquals("edit", own.getStringExtra("mode"));
        rooms.getAdapter().getView(1, null, rooms).performClick();
        // Booking 11 belongs to applicant 2, not the stored user 1, so the same row click gives
        // view mode.
        assertEquals("view", Office.started(hys, WebViewActivity.class).getStringExtra("mode"));
        hys.findViewById(R.id.confirm).performClick();
        Intent add = Office.started(hys, WebViewActivity.class);
        assertEquals("meetingApply", add.getStringExtra("type"));
        assertEquals("add", add.getStringExtra("mode"));

        // Another day of the week: its rooms are shown empty, not the day before's bookings.
        GridView week = hys.findViewById(R.id.attend_gv);
        // Index of the first cell in the week grid whose date is not today.
        int other = 0;
        while (((Day) week.getAdapter().getItem(other)).getDate().equals(today)) other++;
        week.getAdapter().getView(other, null, week).performClick();
        // Clicking the cell must move the screen's current date before the rooms are reloaded.
        assertNotEquals(today, hys.currentDate);
        // The reload is done when row 0 is a Meeting with no theme, that is, a room with no
        // booking on that day.
        Office.until(() -> rooms.getAdapter().getCount() == 2
                && hys.meetingList.get(0) instanceof com.tordavo.dhome.oa.manager.model.Meeting
                && ((com.tordavo.dhome.oa.manager.model.Meeting) hys.meetingList.get(0)).getMeetingTheme() == null);
        // Without bookings, the first row still names the first room.
        assertEquals("一号会议室", ((TextView) rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.room)).getText().toString());
    }
}
