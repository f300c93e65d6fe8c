/*
 * Binds message list rows: each item is cast to MessageModel.ListBean, its title, content and
 * formatted creation time go into the item_message_list views, the read marker is hidden for some
 * items, and a MessageClickListener holding this adapter and the item becomes the row's click
 * handler.
 */
package app.my.ui;

import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.activity.MessageActivity;
import com.tordavo.dhome.oa.my.model.MessageModel;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class MessageAdapter extends BaseListAdapter {
    public final MessageActivity activity;

    public MessageAdapter(MessageActivity activity, BaseActivity ia, ArrayList data) {
        super(ia, R.layout.item_message_list, data);
        this.activity = activity;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        MessageModel.ListBean info = (MessageModel.ListBean) item;
        info.getLinkId();
        info.getOperateType();
        info.getType();
        //标题
        holder.setText2(R.id.item_message_title, info.getTitle());
        //内容
        holder.setText2(R.id.item_message_content, info.getContent());
        holder.setText2(R.id.item_message_date, CommonUtils.formatRelativeTime(info.getCreateTime()));
        //标记已读
        if (info.isIsRead() || info.getOperateType().equals("500") || info.getOperateType().equals("700") || info.getOperateType().equals("900") || info.getOperateType().equals("1500")) {
            holder.setVisibility2(R.id.item_message_read, View.INVISIBLE);
        } else {
            holder.setVisibility2(R.id.item_message_read, View.VISIBLE);
        }
        holder.setItemClick(new MessageClickListener(this, info));
    }
}
