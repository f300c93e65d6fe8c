/*
 * Fills an expand_chidren_item row for a day entry: the count view is made visible and shows the
 * item's day value followed by 天, while the date view shows the start time rewritten with its
 * weekday.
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

public final class CollectDayAdapter extends BaseListAdapter {

    public CollectDayAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        MyCollectModel.ListBean info = (MyCollectModel.ListBean) item;
        holder.setVisibility2(R.id.chidren_count, View.VISIBLE);
        // Reformat the start time as a date with weekday; empty when missing or unparsable
        String startTime = info.getStartTime();
        String dateText;
        if (!TextUtils.isEmpty(startTime)) {
            // Input must begin with year-month-day hour:minute; SimpleDateFormat is lenient by
            // default, so text after the minutes is ignored and out-of-range fields roll over
            // instead of failing.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date = format.parse(startTime);
                // EEEE gives the full weekday name in the device's default locale because no
                // Locale is passed, and the parsed time of day is dropped from the output.
                dateText = new SimpleDateFormat("yyyy-MM-dd (EEEE)").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dateText = "";
            }
        } else {
            dateText = "";
        }
        holder.setText2(R.id.chidren_date, dateText);
        holder.setText2(R.id.chidren_count, info.getDay() +"天");
    }
}
