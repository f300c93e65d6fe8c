/*
 * Rows of the organisation's month in AttendCollectActivity: a person, their department and
 * their counts of attendance days, late arrivals, leave and business trips.
 */
package monthcollect;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.model.AttendCollectModel;

import java.util.List;

import adapter.BaseListAdapter;

public final class CollectAdapter extends BaseListAdapter<AttendCollectModel.ListBean> {
    public CollectAdapter(Context context, List list) {
        super(context, R.layout.item_collect_list, list);
    }

    @Override
    public void convert(ViewHolder holder, AttendCollectModel.ListBean bean) {
        holder.setText2(R.id.item_collect_name, bean.getRealName());
        holder.setText2(R.id.item_collect_depart, bean.getDepartmentName());
        holder.setText2(R.id.item_collect_attend, String.valueOf(bean.getRealAttendanceCount()));
        holder.setText2(R.id.item_collect_late, String.valueOf(bean.getCdCount()));
        holder.setText2(R.id.item_collect_leave, String.valueOf(bean.getQjCount()));
        holder.setText2(R.id.item_collect_travel, String.valueOf(bean.getTravelCount()));
    }
}
