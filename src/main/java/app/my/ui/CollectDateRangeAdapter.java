/*
 * Fills an expand_chidren_item row for a date-range entry: the range row is made visible, its text
 * gets the start time rewritten with weekday and time, and the chidren_date view is reused to show
 * the day count followed by 天.
 */
package app.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class CollectDateRangeAdapter extends BaseListAdapter {

    public CollectDateRangeAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        MyCollectModel.ListBean info = (MyCollectModel.ListBean) item;
        holder.setVisibility2(R.id.chidren_date_range_rl, View.VISIBLE);
        // Reformat the start time with weekday and time; empty when missing or unparsable
        String startTime = info.getStartTime();
        String dateText;
        if (!TextUtils.isEmpty(startTime)) {
            // Parsing expects year-month-day hour:minute at the start of the string; a missing or
            // unparsable value leaves the range text empty.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date = format.parse(startTime);
                // Unlike the day adapter's output, this pattern keeps hour and minute and places
                // the full weekday name, in the default locale, between the date and the time.
                dateText = new SimpleDateFormat("yyyy-MM-dd (EEEE) HH:mm").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dateText = "";
            }
        } else {
            dateText = "";
        }
        holder.setText2(R.id.chidren_date_range, dateText);
        holder.setText2(R.id.chidren_date, info.getDay() +"天");
    }
}
