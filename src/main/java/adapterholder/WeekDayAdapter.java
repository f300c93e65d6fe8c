/*
 * Shows one day per item_week cell: the weekday label, the day of the month cut from the date, and
 * a highlight for the selected day. Taps go to DayClickListener, which gets this adapter, the
 * holder and the Day.
 */
package adapterholder;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.DayClickListener;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.model.Day;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class WeekDayAdapter extends BaseListAdapter {
    public final HYSActivity hysActivity;

    public WeekDayAdapter(HYSActivity hysActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_week, datas);
        this.hysActivity = hysActivity;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        Day day = (Day) object;
        holder.setText2(R.id.item_week_day, day.getWeek());
        // Takes the third part of a dash-separated year-month-day string, so the day keeps any
        // leading zero; a date with fewer than two dashes throws ArrayIndexOutOfBoundsException.
        holder.setText2(R.id.item_week_date, day.getDate().split("-")[2]);
        // The selected day gets the blue circle, a black label and a white date; any other day
        // gets no background, a gray label and a black date.
        if (day.isSelected()) {
            holder.setBackground(R.id.item_week_date_rl, R.drawable.circle_blue);
            Context context = this.context;
            holder.setTextColor2(R.id.item_week_day, context.getResources().getColor(R.color.black));
            holder.setTextColor2(R.id.item_week_date, context.getResources().getColor(R.color.white));
        } else {
            holder.setBackground(R.id.item_week_date_rl, 0);
            holder.setTextColor2(R.id.item_week_day, context.getResources().getColor(R.color.gray));
            holder.setTextColor2(R.id.item_week_date, context.getResources().getColor(R.color.black));
        }
        holder.setItemClick(new DayClickListener(this, holder, day));
    }
}
