/*
 * Handles taps on a message's media area. Image messages open a pager over all the images the
 * fragment has collected, starting at this one. Every other type opens the player screen with the
 * message content as the video id. Before either screen opens, any voice playback is stopped and
 * this row's voice icon is shown again.
 */
package app.project.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import adapter.BaseListAdapter.ViewHolder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.activity.ImagePagerActivity;
import com.tordavo.dhome.oa.project.activity.PlayerActivity;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.tordavo.dhome.oa.view.Type;

import java.util.ArrayList;

public final class MessageClickListener implements View.OnClickListener {

    public final DiscussAdapter adapter;

    public final DiscussModel.ListBean bean;

    public final ViewHolder holder;

    public MessageClickListener(ViewHolder holder, DiscussAdapter adapter, DiscussModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (bean.getMsgType().equals(Type.img.toString())) {
            if (adapter.fragment.mediaPlayer.isPlaying()) {
                adapter.fragment.mediaPlayer.stop();
                adapter.fragment.mediaPlayer.reset();
                holder.setVisibility2(R.id.item_chat_voice, View.VISIBLE);
            }
            // The pager opens only when this image's address is found in the fragment's imageUrls;
            // an empty list or a missing address opens no screen.
            if (bean.getMsgType().equals(Type.img.toString()) && adapter.fragment.imageUrls.size() > 0) {
                for (int i = 0; i < adapter.fragment.imageUrls.size(); i++) {
                    if (bean.getMsgContent().equals(adapter.fragment.imageUrls.get(i))) {
                        // The clicked view's measured size is passed together with a copy of the
                        // address list and the matching index. With urls [a, b, c] and a tap on b,
                        // the pager starts at index 1.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                        ArrayList<String> urls = adapter.fragment.imageUrls;
                        Context context = adapter.context;
                        Intent intent = new Intent(context, ImagePagerActivity.class);
                        intent.putStringArrayListExtra("imgurls", new ArrayList<>(urls));
                        intent.putExtra("position", i);
                        intent.putExtra("imagesize", imageSize);
                        context.startActivity(intent);
                        break;
                    }
                }
            }
        } else {
            // Any message type other than img lands here, so its content is sent as the "videoId"
            // extra.
            if (adapter.fragment.mediaPlayer.isPlaying()) {
                adapter.fragment.mediaPlayer.stop();
                adapter.fragment.mediaPlayer.reset();
                holder.setVisibility2(R.id.item_chat_voice, View.VISIBLE);
            }
            Context context = adapter.context;
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("videoId", bean.getMsgContent());
            context.startActivity(intent);
        }
    }
}
