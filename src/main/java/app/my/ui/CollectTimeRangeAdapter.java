/*
 * Fills an expand_chidren_item row for a time-range entry, showing the range row and hiding the
 * count view.
 */
package app.my.ui;

import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class CollectTimeRangeAdapter extends BaseListAdapter {

    public CollectTimeRangeAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        MyCollectModel.ListBean info = (MyCollectModel.ListBean) item;
        holder.setVisibility2(R.id.chidren_date_range_rl, View.VISIBLE);
        holder.setVisibility2(R.id.chidren_count, View.GONE);
        // Hours and the range label share the date view, the label wrapped in full-width
        // parentheses; string concatenation prints the word null for any getter that returns null.
        holder.setText2(R.id.chidren_date, info.getTime() + "小时（" + info.getRange() + "）");
        // Start and end are shown exactly as returned, joined by a hyphen, without any parsing.
        holder.setText2(R.id.chidren_date_range, info.getStartTime() + "-" + info.getEndTime());
    }
}
