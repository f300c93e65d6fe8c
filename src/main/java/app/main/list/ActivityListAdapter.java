/*
 * Binds one activity entry per row of item_activity_list: title, status, a time text built from
 * optional start and end times, optional intro, creator name and view count. Each row also gets a
 * click listener that opens its detail page.
 */
package app.main.list;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ActivityModel;

import java.util.ArrayList;

public final class ActivityListAdapter
extends BaseListAdapter {
    public ActivityListAdapter(Context context, ArrayList arrayList) {
        super(context, R.layout.item_activity_list, arrayList);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        ActivityModel.ListBean listBean = (ActivityModel.ListBean)object;
        viewHolder.setText2(R.id.item_activity_title, listBean.getTitle());
        viewHolder.setText2(R.id.item_activity_status, listBean.getStatus());
        // There are four cases, each formatted with CommonUtils.formatDate. No start and no end
        // gives a fixed label. Both give start and end joined by a tilde, as S~E. Only a start
        // gives the start plus a fixed suffix, and only an end gives a fixed prefix plus the end.
        // TextUtils.isEmpty treats null and empty alike.
        if (TextUtils.isEmpty((CharSequence)listBean.getStartTime()) && TextUtils.isEmpty((CharSequence)listBean.getEndTime())) {
            viewHolder.setText2(R.id.item_activity_time, "\u6c38\u4e45\u6709\u6548");
        } else if (!TextUtils.isEmpty((CharSequence)listBean.getStartTime()) && !TextUtils.isEmpty((CharSequence)listBean.getEndTime())) {
            viewHolder.setText2(R.id.item_activity_time, CommonUtils.formatDate(listBean.getStartTime()) + "~" + CommonUtils.formatDate(listBean.getEndTime()));
        } else if (!TextUtils.isEmpty((CharSequence)listBean.getStartTime())) {
            viewHolder.setText2(R.id.item_activity_time, CommonUtils.formatDate(listBean.getStartTime()) + "\u5f00\u59cb");
        } else {
            viewHolder.setText2(R.id.item_activity_time, "\u622a\u6b62\u4e8e" + CommonUtils.formatDate(listBean.getEndTime()));
        }
        // An empty intro hides the content view (8 is View.GONE) instead of showing blank text.
        if (TextUtils.isEmpty((CharSequence)listBean.getIntro())) {
            viewHolder.setVisibility2(R.id.item_activity_content, 8);
        } else {
            viewHolder.setVisibility2(R.id.item_activity_content, 0);
            viewHolder.setText2(R.id.item_activity_content, listBean.getIntro());
        }
        viewHolder.setText2(R.id.item_activity_depart, listBean.getCreatorName());
        // The view count is joined with a fixed suffix string.
        viewHolder.setText2(R.id.item_activity_count, listBean.getViewCount() + "\u5df2\u9605\u8bfb");
        viewHolder.setItemClick(new ActivityItemClickListener(this, listBean));
    }
}
