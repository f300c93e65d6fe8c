/*
 * Binds one discussion entry to the chat row layout. Entries with source type "talk" show the
 * sender block and one content pane chosen by message type: text, image, voice or video. Every
 * other source type shows the system banner, styled for "sign", "business" or "progress". Voice
 * rows reattach the fragment's shared playback views when they show the message that is playing,
 * and talk rows route taps to VoicePlayClickListener and MessageClickListener, which read the same
 * fragment state.
 */
package app.project.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.tordavo.dhome.oa.view.Type;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.support.CommonUtils;

public final class DiscussAdapter extends BaseListAdapter {

    public final DiscussFragment fragment;

    public DiscussAdapter(DiscussFragment fragment, Context context, ArrayList<DiscussModel.ListBean> list) {
        super(context, R.layout.item_chat_right, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        DiscussModel.ListBean bean = (DiscussModel.ListBean) data;

        // Rows are recycled, so each branch sets the visibility of both the talk block and the
        // system block.
        if (bean.getSourceType().equals("talk")) {
            holder.setVisibility2(R.id.item_chat_system_rl, View.GONE);
            holder.setVisibility2(R.id.item_chat_ll, View.VISIBLE);
            holder.loadImage(R.id.item_chat_icon, bean.getAvatar());

            holder.setText2(R.id.item_chat_name, bean.getRealName());
            holder.setText2(R.id.item_chat_level, bean.getPosition());
            holder.setText2(R.id.item_chat_date, CommonUtils.formatRelativeTime(bean.getCreateTime()));
            // Each of the four message types shows exactly one of content_rl, voice_rl and
            // audio_rl and hides the other two, so a recycled row does not keep the previous
            // message's pane.
            if (bean.getMsgType().equals(Type.text.toString())) {
                holder.setVisibility2(R.id.content_rl, View.VISIBLE);
                holder.setVisibility2(R.id.voice_rl, View.GONE);
                holder.setVisibility2(R.id.audio_rl, View.GONE);
                holder.setText2(R.id.item_chat_content, bean.getMsgContent());
            } else if (bean.getMsgType().equals(Type.img.toString())) {
                holder.setVisibility2(R.id.voice_rl, View.GONE);
                holder.setVisibility2(R.id.audio_rl, View.VISIBLE);
                holder.setVisibility2(R.id.content_rl, View.GONE);
                // Images and videos share audio_rl; the start overlay is hidden for images and
                // shown for videos.
                holder.setVisibility2(R.id.item_chat_audio_start, View.GONE);
                holder.loadImage(R.id.item_chat_audio, bean.getMsgContent());
            } else if (bean.getMsgType().equals(Type.voice.toString())) {
                holder.setVisibility2(R.id.voice_rl, View.VISIBLE);
                holder.setVisibility2(R.id.audio_rl, View.GONE);
                holder.setVisibility2(R.id.content_rl, View.GONE);

                // When this row is the one playing, the fragment's icon and indicator references
                // are pointed at this row's views and show() is called on the indicator, so later
                // taps act on the views now on screen. This happens only while an indicator is
                // already set.
                if (fragment.mediaPlayer.isPlaying() && fragment.playPosition == holder.position) {
                    if (fragment.playIndicator != null) {
                        fragment.voiceIcon = (ImageView) holder.findView(R.id.item_chat_voice);
                        holder.setVisibility2(R.id.item_chat_voice, View.GONE);
                        holder.setVisibility2(R.id.item_chat_voice_player, View.VISIBLE);
                        fragment.playIndicator = (AVLoadingIndicatorView) holder.findView(R.id.item_chat_voice_player);
                        fragment.playIndicator.show();
                    }
                }
                // The duration string is parsed, divided by 1000 and truncated: "15300" gives 15,
                // "800" gives 0, and an empty value gives 0 without parsing.
                int space = TextUtils.isEmpty(bean.getDuration()) ? 0 : (int) (Double.valueOf(bean.getDuration()) / 1000);
                // Only a positive value sets the label; otherwise the label is cleared. Values above
                // 10 widen voice_rl to space + 70 dp, so 15 gives 85 dp and the label "15'"; other
                // values keep the layout's width.
                RelativeLayout playRl = (RelativeLayout) holder.findView(R.id.voice_rl);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playRl.getLayoutParams();
                if (playRl.getTag(R.id.voice_rl) == null) {
                    playRl.setTag(R.id.voice_rl, layoutParams.width);
                }
                layoutParams.width = space > 10 ? CommonUtils.dpToPx(context, space + 70) : (Integer) playRl.getTag(R.id.voice_rl);
                playRl.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(bean.getDuration()) && space > 0) {
                    holder.setText2(R.id.item_chat_time, space + "'");
                } else {
                    holder.setText2(R.id.item_chat_time, "");
                }
            } else if (bean.getMsgType().equals(Type.video.toString())) {
                holder.setVisibility2(R.id.audio_rl, View.VISIBLE);
                holder.setVisibility2(R.id.voice_rl, View.GONE);
                holder.setVisibility2(R.id.content_rl, View.GONE);
                holder.setVisibility2(R.id.item_chat_audio_start, View.VISIBLE);
                // Query parameters are appended to the video address, so the image loader fetches
                // a JPEG snapshot of the video as the thumbnail.
                holder.loadImage(R.id.item_chat_audio, bean.getMsgContent() + "?x-oss-process=video/snapshot,t_1000,f_jpg");
            }
            // Both listeners are attached to every talk row whatever its type; views set to GONE
            // receive no taps.
            holder.setOnClick(R.id.voice_rl, new VoicePlayClickListener(holder, this, bean));
            holder.setOnClick(R.id.item_chat_audio, new MessageClickListener(holder, this, bean));
        } else {
            holder.setVisibility2(R.id.item_chat_system_rl, View.VISIBLE);
            holder.setVisibility2(R.id.item_chat_ll, View.GONE);
            // Sign and business banners differ only in background and text color, green or blue.
            // Both show the avatar and name, with the message content in the level field.
            if (bean.getSourceType().equals("sign")) {
                holder.setVisibility2(R.id.item_chat_system_level, View.VISIBLE);
                holder.setVisibility2(R.id.item_chat_system_small, View.GONE);
                holder.setBackground(R.id.item_chat_system_rl, R.drawable.green_15_btn);
                holder.loadImage(R.id.item_chat_system_icon, bean.getAvatar());
                holder.setTextColor2(R.id.item_chat_system_name, fragment.getResources().getColor(R.color.green));
                holder.setTextColor2(R.id.item_chat_system_level, fragment.getResources().getColor(R.color.green));
                holder.setTextColor2(R.id.item_chat_system_date, fragment.getResources().getColor(R.color.green));
                holder.setText2(R.id.item_chat_system_name, bean.getRealName());
                holder.setText2(R.id.item_chat_system_level, bean.getMsgContent());
            } else if (bean.getSourceType().equals("business")) {
                holder.loadImage(R.id.item_chat_system_icon, bean.getAvatar());
                holder.setVisibility2(R.id.item_chat_system_level, View.VISIBLE);
                holder.setVisibility2(R.id.item_chat_system_small, View.GONE);
                holder.setBackground(R.id.item_chat_system_rl, R.drawable.blue_15_btn);
                holder.setTextColor2(R.id.item_chat_system_name, fragment.getResources().getColor(R.color.blue));
                holder.setTextColor2(R.id.item_chat_system_level, fragment.getResources().getColor(R.color.blue));
                holder.setTextColor2(R.id.item_chat_system_date, fragment.getResources().getColor(R.color.blue));
                holder.setText2(R.id.item_chat_system_name, bean.getRealName());
                holder.setText2(R.id.item_chat_system_level, bean.getMsgContent());
            } else if (bean.getSourceType().equals("progress")) {
                // Progress banners hide the level line and use a fixed icon decoded from resources
                // instead of an avatar, with the message content placed in the name field.
                holder.setVisibility2(R.id.item_chat_system_level, View.GONE);
                holder.setVisibility2(R.id.item_chat_system_small, View.GONE);
                holder.setBackground(R.id.item_chat_system_rl, R.drawable.orange_15_btn);
                Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.project_progress_show);
                ((ImageView) holder.findView(R.id.item_chat_system_icon)).setImageBitmap(bitmap);
                holder.setTextColor2(R.id.item_chat_system_small, fragment.getResources().getColor(R.color.yellow));
                holder.setTextColor2(R.id.item_chat_system_name, fragment.getResources().getColor(R.color.yellow));
                holder.setTextColor2(R.id.item_chat_system_level, fragment.getResources().getColor(R.color.yellow));
                holder.setTextColor2(R.id.item_chat_system_date, fragment.getResources().getColor(R.color.yellow));
                holder.setText2(R.id.item_chat_system_name, bean.getMsgContent());
            }
            // The date is set for every system row, including source types that match none of the
            // three styles, which keep only the banner visibility set above.
            holder.setText2(R.id.item_chat_system_date, CommonUtils.formatRelativeTime(bean.getCreateTime()));
        }
    }
}
