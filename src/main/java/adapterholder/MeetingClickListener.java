package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.Meeting;

import java.text.SimpleDateFormat;

/**
 * Opens the meeting-room detail web page for a tapped meeting, either read-only or editable. A
 * meeting booked by someone other than the current user always opens in view mode, and its
 * applicant gets edit mode until the end day has passed.
 */
public final class MeetingClickListener implements View.OnClickListener {
    public final MeetingAdapter adapter;
    public final Meeting meeting;

    public MeetingClickListener(MeetingAdapter adapter, Meeting meeting) {
        this.adapter = adapter;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View v) {
        if (meeting.getApplicantId() != MyApplication.getInstance().getUserPrefs().getUserId()) {
            WebViewActivity.startWithMode(adapter.context, meeting.getId(), "meetingApply", "view", "会议室详情");
            return;
        }
        try {
            // Only the first ten characters, the yyyy-MM-dd part, are parsed, so the time of day
            // is dropped and the result is midnight at the start of the end day in the default
            // time zone.
            long time = new SimpleDateFormat("yyyy-MM-dd").parse(meeting.getEndTime().substring(0, 10)).getTime();
            String str = "view";
            // The applicant may edit until the end of the meeting's last day
            if (time + 86400000 > System.currentTimeMillis()) {
                str = "edit";
            }
            WebViewActivity.startWithMode(adapter.context, meeting.getId(), "meetingApply", str, "会议室详情");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
