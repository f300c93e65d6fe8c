/*
 * Binds one notice entry per row of the item_notice_list layout: read state, optional poster
 * image, title, optional intro, relative time and sender. Each row also gets a click listener that
 * carries its entry.
 */
package app.main.list;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.fragment.TrendNoticeDetailClickListener;
import com.tordavo.dhome.oa.main.model.NoticeModel;

import java.util.ArrayList;

public final class NoticeListAdapter
extends BaseListAdapter {
    public NoticeListAdapter(Context context, ArrayList arrayList) {
        super(context, R.layout.item_notice_list, arrayList);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        NoticeModel.ListBean listBean = (NoticeModel.ListBean)object;
        // Visibility values 8 and 0 are View.GONE and View.VISIBLE, so the read marker shows only
        // while the notice is unread.
        if (listBean.isIsRead()) {
            viewHolder.setVisibility2(R.id.item_notice_read, 8);
        } else {
            viewHolder.setVisibility2(R.id.item_notice_read, 0);
        }
        // A null or empty poster URL hides the image view; otherwise the view is shown before the
        // image is loaded into it.
        if (TextUtils.isEmpty((CharSequence)listBean.getPosterImg())) {
            viewHolder.setVisibility2(R.id.item_notice_iv, 8);
        } else {
            viewHolder.setVisibility2(R.id.item_notice_iv, 0);
            viewHolder.loadImage(R.id.item_notice_iv, listBean.getPosterImg());
        }
        viewHolder.setText2(R.id.item_notice_title, listBean.getTitle());
        if (!TextUtils.isEmpty((CharSequence)listBean.getIntro())) {
            viewHolder.setVisibility2(R.id.item_notice_content, 0);
            // The intro goes through CommonUtils.stripHtmlTags before display, and an empty intro
            // hides the content view entirely.
            viewHolder.setText2(R.id.item_notice_content, CommonUtils.stripHtmlTags(listBean.getIntro()));
        } else {
            viewHolder.setVisibility2(R.id.item_notice_content, 8);
        }
        viewHolder.setText2(R.id.item_notice_date, CommonUtils.formatRelativeTime(listBean.getCreateTime()));
        viewHolder.setText2(R.id.item_notice_depart, listBean.getSender());
        viewHolder.setItemClick(new TrendNoticeDetailClickListener(this, listBean));
    }
}
