/*
 * Adapter for a week strip of item_week rows built from WeekModel entries. Each row shows weekday
 * and date text. The entry whose date equals today's day of month gets a blue circle background,
 * black weekday text and white date text.
 */
package app.my.ui;

import android.content.Context;
import android.content.res.Resources;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.WeekModel;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class WeekAdapter extends BaseListAdapter {
  @Override
  public final void convert(ViewHolder holder, Object object) {
    WeekModel model = (WeekModel) object;
    int viewId = R.id.item_week_day;
    String week = model.getWeek();
    holder.setText2(viewId, week);
    viewId = R.id.item_week_date;
    String date = model.getDate();
    holder.setText2(viewId, date);
    String pattern = "dd";
    long now = System.currentTimeMillis();
    // The match is a plain string equals against the current time formatted with "dd", so only the
    // day of month is compared; the same day number in another month also matches.
    String today = CommonUtils.formatDateWithPattern(pattern, now);
    String modelDate = model.getDate();
    boolean isToday = today.equals(modelDate);
    // Rows that are not today receive no background or color calls.
    if (isToday) {
      viewId = R.id.item_week_date_rl;
      int drawableId = R.drawable.circle_blue;
      holder.setBackground(viewId, drawableId);
      viewId = R.id.item_week_day;
      Context context = this.context;
      Resources resources = context.getResources();
      int colorId = R.color.black;
      int black = resources.getColor(colorId);
      holder.setTextColor2(viewId, black);
      int dateId = R.id.item_week_date;
      context = this.context;
      Resources res = context.getResources();
      int whiteId = R.color.white;
      int color = res.getColor(whiteId);
      holder.setTextColor2(dateId, color);
    }
  }

  public WeekAdapter(BaseActivity mActivity, ArrayList<?> list) {
    super(mActivity, R.layout.item_week, list);
  }
}
