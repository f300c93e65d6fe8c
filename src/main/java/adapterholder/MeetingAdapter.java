/*
 * Renders the meeting-room schedule in item_hys rows, using each Meeting's room code to set a text
 * colour and a background colour on it. An entry with no theme counts as an empty room and shows
 * only a room label. An entry with a theme shows its time range, theme, applicant and department,
 * plus a room label when its room differs from the previous entry in the activity's meetingList,
 * so entries are grouped under one label when that list is ordered by room. Only entries with a
 * theme get a MeetingClickListener.
 */
package adapterholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.model.Meeting;
import adapter.BaseListAdapter;
import app.support.CommonUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;

public final class MeetingAdapter extends BaseListAdapter {
    public final HYSActivity hysActivity;

    /**
     * Writes a text colour and background colour into the Meeting for four known room codes; any
     * other code returns without changes, so that row keeps whatever getColor and getBgColor
     * already held.
     */
    public static void applyRoomColor(String dictCode, Meeting meeting) {
        switch (dictCode) {
            case "meeting_room_001":
                meeting.setColor(-12814087);
                meeting.setBgColor(289175801);
                return;
            case "meeting_room_002":
                meeting.setColor(-11748220);
                meeting.setBgColor(290241668);
                return;
            case "meeting_room_003":
                meeting.setColor(-4157186);
                meeting.setBgColor(297832702);
                return;
            case "meeting_room_004":
                meeting.setColor(-146096);
                meeting.setBgColor(301843792);
                return;
            default:
        }
    }

    public MeetingAdapter(HYSActivity hysActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_hys, datas);
        this.hysActivity = hysActivity;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        Meeting meeting = (Meeting) object;
        // TextUtils.isEmpty treats null and "" alike as an empty-room entry; such entries are
        // keyed by getDictCode and named by getDictName, while booked entries use getMeetingRoom
        // and getMeetingRoomName.
        if (TextUtils.isEmpty(meeting.getMeetingTheme())) {
            applyRoomColor(meeting.getDictCode(), meeting);
            holder.setVisibility2(R.id.room, View.VISIBLE);
            holder.setText2(R.id.room, meeting.getDictName() + "会议室");
            holder.setTextColor2(R.id.room, meeting.getColor());
            holder.setVisibility2(R.id.kong, View.VISIBLE);
            holder.setVisibility2(R.id.content, View.GONE);
            holder.setVisibility2(R.id.time, View.GONE);
            // A DrawableCreator.Builder is given 4dp in pixels as corner radius and the room's
            // background colour as solid colour, and the Drawable it builds becomes the label
            // background.
            DrawableCreator.Builder roomShape = new DrawableCreator.Builder();
            roomShape.setCornersRadius(CommonUtils.dpToPx(this.hysActivity, 4.0f));
            roomShape.setSolidColor(meeting.getBgColor());
            Drawable drawable = roomShape.build();
            holder.findView(R.id.room).setBackground(drawable);
            holder.setItemClick((View.OnClickListener) null);
            // Returning here skips the time and content setup and the click listener, which only
            // booked entries get.
            return;
        }
        applyRoomColor(meeting.getMeetingRoom(), meeting);
        holder.setVisibility2(R.id.kong, View.GONE);
        // The room label is shown only for the first meeting of each room
        if (holder.position == 0 || !meeting.getMeetingRoom().equals(((Meeting) this.hysActivity.meetingList.get(holder.position - 1)).getMeetingRoom())) {
            holder.setVisibility2(R.id.room, View.VISIBLE);
            holder.setText2(R.id.room, meeting.getMeetingRoomName() + "会议室");
            holder.setTextColor2(R.id.room, meeting.getColor());
            DrawableCreator.Builder roomShape = new DrawableCreator.Builder();
            roomShape.setCornersRadius(CommonUtils.dpToPx(this.hysActivity, 4.0f));
            roomShape.setSolidColor(meeting.getBgColor());
            Drawable drawable2 = roomShape.build();
            holder.findView(R.id.room).setBackground(drawable2);
        } else {
            holder.setVisibility2(R.id.room, View.GONE);
        }
        holder.setVisibility2(R.id.content, View.VISIBLE);
        holder.setVisibility2(R.id.time, View.VISIBLE);
        // Characters 11 to 15 of each time string are shown, the HH:mm after a yyyy-MM-dd and a
        // separator, so "… 09:30:00" becomes "09:30"; a time string shorter than 16 characters
        // throws.
        holder.setText2(R.id.time, meeting.getStartTime().substring(11, 16) + " - " + meeting.getEndTime().substring(11, 16));
        holder.setText2(R.id.zt, "主题：" + meeting.getMeetingTheme());
        holder.setText2(R.id.user, "预定人：" + meeting.getApplicantIdName());
        holder.setText2(R.id.bm, "部门：" + meeting.getUserDepartmentName());
        holder.setTextColor2(R.id.zt, meeting.getColor());
        holder.setTextColor2(R.id.bm, meeting.getColor());
        holder.setTextColor2(R.id.user, meeting.getColor());
        // The time and content shapes get opposite values: time has its bottom corners at 0 and top
        // corners at 4dp with getColor, while content has bottom 4dp and top 0 with getBgColor.
        DrawableCreator.Builder timeShape = new DrawableCreator.Builder();
        float timeRadius1 = CommonUtils.dpToPx(this.hysActivity, 4.0f);
        float timeRadius2 = CommonUtils.dpToPx(this.hysActivity, 4.0f);
        timeShape.setCornersRadius(0.0f, 0.0f, timeRadius1, timeRadius2);
        timeShape.setSolidColor(meeting.getColor());
        Drawable time = timeShape.build();
        DrawableCreator.Builder contentShape = new DrawableCreator.Builder();
        float contentRadius1 = CommonUtils.dpToPx(this.hysActivity, 4.0f);
        float contentRadius2 = CommonUtils.dpToPx(this.hysActivity, 4.0f);
        contentShape.setCornersRadius(contentRadius1, contentRadius2, 0.0f, 0.0f);
        contentShape.setSolidColor(meeting.getBgColor());
        Drawable content = contentShape.build();
        holder.findView(R.id.time).setBackground(time);
        holder.findView(R.id.content).setBackground(content);
        holder.setItemClick(new MeetingClickListener(this, meeting));
    }
}
