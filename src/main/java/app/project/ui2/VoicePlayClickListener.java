/*
 * Toggles playback of a voice message using state kept on the discussion fragment: the playing
 * row's position, its voice icon, its indicator view and the shared MediaPlayer. Tapping the row
 * recorded as playing switches it between icon and indicator and stops or starts audio. Tapping
 * another row restores the old row's icon, moves the indicator to the new row and plays its
 * message. Both paths end by recording this row as the current one.
 */
package app.project.ui2;

import android.view.View;
import android.widget.ImageView;

import adapter.BaseListAdapter.ViewHolder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.wang.avi.AVLoadingIndicatorView;

public final class VoicePlayClickListener implements View.OnClickListener {

    public final DiscussAdapter adapter;

    public final ViewHolder holder;

    public final DiscussModel.ListBean bean;

    public VoicePlayClickListener(ViewHolder holder, DiscussAdapter adapter, DiscussModel.ListBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        DiscussFragment fragment = adapter.fragment;
        if (fragment.playPosition == holder.position) {
            fragment.voiceIcon = (ImageView) holder.findView(R.id.item_chat_voice);
            // A non-null playIndicator means this row is shown as playing, so this tap switches it
            // back to the plain icon and clears the indicator.
            if (fragment.playIndicator != null) {
                holder.setVisibility2(R.id.item_chat_voice, View.VISIBLE);
                holder.setVisibility2(R.id.item_chat_voice_player, View.GONE);
                fragment.playIndicator.hide();
                fragment.playIndicator = null;
            } else {
                holder.setVisibility2(R.id.item_chat_voice, View.GONE);
                holder.setVisibility2(R.id.item_chat_voice_player, View.VISIBLE);
                fragment.playIndicator = (AVLoadingIndicatorView) holder.findView(R.id.item_chat_voice_player);
                fragment.playIndicator.show();
            }
            // Calling stop and then reset returns the MediaPlayer to its idle state, so playVoice
            // can later load a new source.
            if (fragment.mediaPlayer.isPlaying()) {
                fragment.mediaPlayer.stop();
                fragment.mediaPlayer.reset();
            } else {
                fragment.playVoice(bean.getMsgContent());
            }
        } else {
            // The previous row's icon is made visible again before voiceIcon moves to this row.
            if (fragment.voiceIcon != null) {
                fragment.voiceIcon.setVisibility(View.VISIBLE);
                fragment.voiceIcon = (ImageView) holder.findView(R.id.item_chat_voice);
            } else {
                fragment.voiceIcon = (ImageView) holder.findView(R.id.item_chat_voice);
            }
            holder.setVisibility2(R.id.item_chat_voice, View.GONE);
            holder.setVisibility2(R.id.item_chat_voice_player, View.VISIBLE);
            // Any earlier indicator gets hide() before it is replaced, and the new one gets show(), the
            // same calls the toggle branch uses.
            if (fragment.playIndicator != null) {
                fragment.playIndicator.hide();
                fragment.playIndicator = (AVLoadingIndicatorView) holder.findView(R.id.item_chat_voice_player);
                fragment.playIndicator.show();
            } else {
                fragment.playIndicator = (AVLoadingIndicatorView) holder.findView(R.id.item_chat_voice_player);
                fragment.playIndicator.show();
            }
            // Playback from the other row is stopped first, so only this message plays.
            if (fragment.mediaPlayer.isPlaying()) {
                fragment.mediaPlayer.stop();
                fragment.mediaPlayer.reset();
            }
            fragment.playVoice(bean.getMsgContent());
        }
        fragment.playPosition = holder.position;
        fragment.voiceIcon = (ImageView) holder.findView(R.id.item_chat_voice);
    }
}
