/*
 * Connects PlayerActivity's view fields and its click handler to the views inside a given source
 * view. The constructor looks up each required view by id and casts it into the matching field on
 * the target. For play_iv, isPlayer and cancel it also installs a DebouncingClickListener that
 * forwards to onClickView, and it keeps each of these views so the listener can be removed later.
 * unbind may run only once: it clears the target, sets the bound fields to null and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class PlayerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the flag that tells unbind
     * whether the bindings were already cleared.
     */
    public PlayerActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners. cancel has no field on
     * the activity, so cancelView is the only reference to it here.
     */
    public View playIvView;
    public View isPlayerView;
    public View cancelView;

    public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
        this.target = target;

        // Each field binding looks up the view and casts it to the field's declared type, passing
        // the same id and description string to both calls.
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.playSurfaceView = Utils.castView(Utils.findRequiredView(source, R.id.player_surfaceview, "field 'playSurfaceView'"), R.id.player_surfaceview, "field 'playSurfaceView'", SurfaceView.class);
        target.seekBar = Utils.castView(Utils.findRequiredView(source, R.id.player_pb, "field 'seekBar'"), R.id.player_pb, "field 'seekBar'", SeekBar.class);
        // For a view that both fills a field and takes a click, one lookup is reused for the cast,
        // the saved reference and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onClickView'");
        target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
        playIvView = view;
        // The click reaches onClickView with the clicked view itself, so the switch in onClickView
        // matches play_iv by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.isPlayer, "field 'isPlayer' and method 'onClickView'");
        target.isPlayer = Utils.castView(view, R.id.isPlayer, "field 'isPlayer'", ImageView.class);
        isPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.player_time = Utils.castView(Utils.findRequiredView(source, R.id.player_time, "field 'player_time'"), R.id.player_time, "field 'player_time'", TextView.class);
        target.all_time = Utils.castView(Utils.findRequiredView(source, R.id.all_time, "field 'all_time'"), R.id.all_time, "field 'all_time'", TextView.class);
        // cancel is looked up with a description that names only the method, because no activity
        // field holds it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before this.target is set to null, so the activity's
        // fields can still be cleared through it.
        PlayerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting this to null first is what makes a second unbind throw.
        this.target = null;

        target.header = null;
        target.confirm = null;
        target.playSurfaceView = null;
        target.seekBar = null;
        target.playIv = null;
        target.isPlayer = null;
        target.player_time = null;
        target.all_time = null;

        // With the listeners removed, clicks on the retained views no longer call into the
        // activity after unbinding.
        playIvView.setOnClickListener(null);
        playIvView = null;
        isPlayerView.setOnClickListener(null);
        isPlayerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
