/*
 * Renders a chat message list where each row is laid out on the left or the right, depending on
 * whether the current user sent the message. getItemViewType and getViewTypeCount split rows into
 * two recycling pools, so getView only receives a convertView inflated from the same side's layout
 * and can reuse its tagged holder. Each bound row shows the relative send time, the content, the
 * sender name and an avatar requested through AuthenticatedUrl with the headers from p0_2.e().
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.my.model.ChatModel;
import com.tordavo.dhome.oa.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import image.AuthenticatedUrl;
import app.support.CommonUtils;

/**
 * App聊天列表
 */
public final class ChatAdapter extends BaseAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Kept by reference, so changes to the caller's list show once the adapter is notified.
     */
    public final List<ChatModel.ListBean> chatList;

    public ChatAdapter(Context context, ArrayList<ChatModel.ListBean> chatList) {
        this.context = context;
        this.chatList = chatList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemViewType(int position) {
        // Own messages are type 0 and all others type 1; both must stay below getViewTypeCount(),
        // which returns 2.
        if (chatList.get(position).isSendBySelf()) return 0;
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ChatModel.ListBean bean = chatList.get(position);
        bean.isSendBySelf();
        // Because recycling is per type, a non-null convertView already has the right left or
        // right layout for this bean.
        if (convertView == null) {
            if (!bean.isSendBySelf()) {
                convertView = inflater.inflate(R.layout.item_task_chat_left, null);
            } else {
                convertView = inflater.inflate(R.layout.item_task_chat_right, null);
            }
            holder = new ViewHolder();
            holder.time = convertView.findViewById(R.id.item_task_chat_time);
            holder.name = convertView.findViewById(R.id.item_task_chat_name);
            holder.content = convertView.findViewById(R.id.item_task_chat_content);
            holder.icon = convertView.findViewById(R.id.item_task_chat_icon);
            holder.plainIcon = holder.icon.getDrawable();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.time.setText(CommonUtils.formatRelativeTime(bean.getSendTm()));
        holder.content.setText(bean.getContent());
        // Clears any compound drawables on the content text so a recycled row shows none.
        holder.content.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        holder.name.setText(bean.getRealName());
        if (!TextUtils.isEmpty(bean.getAvatar())) // a commenter without an avatar keeps the plain icon
            Glide.with(context).load(new AuthenticatedUrl(bean.getAvatar(), Headers.DEFAULT)).into(holder.icon);
        else {
            Glide.with(context).clear(holder.icon);
            holder.icon.setImageDrawable(holder.plainIcon);
        }
        return convertView;
    }

    public final class ViewHolder {
        public TextView time;
        public TextView name;
        public TextView content;
        public CircleImageView icon;
        public Drawable plainIcon;
    }

    @Override
    public final int getCount() {
        return chatList.size();
    }

    @Override
    public final Object getItem(int position) {
        return chatList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
