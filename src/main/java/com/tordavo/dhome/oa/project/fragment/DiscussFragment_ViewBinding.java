/*
 * Wires the views of a DiscussFragment's layout into its fields and click handlers, and undoes
 * that wiring in unbind. The constructor looks up each required view in the source view and casts
 * it into the fragment's typed field. For five clickable views it also keeps the raw View in a
 * field of its own and attaches a listener that forwards to the fragment's onClickView. unbind may
 * run once after construction: it nulls the fragment fields, then uses the stored views to detach
 * those listeners.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.DragFloatActionButtonJava;
import com.tordavo.dhome.oa.view.RecordButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class DiscussFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  public DiscussFragment fragment;

  public View discuss_disposePhoto;

  public View discuss_disposeSend;

  public View discuss_disposeVideo;

  public View discussView;

  public View discussButton;

  public DiscussFragment_ViewBinding(final DiscussFragment fragment, View source) {
    this.fragment = fragment;
    fragment.discuss_disposeEt = Utils.castView(Utils.findRequiredView(source, R.id.discuss_disposeEt, "field 'discuss_disposeEt'"), R.id.discuss_disposeEt, "field 'discuss_disposeEt'", EditText.class);
    View view;
    // Each clickable view is held twice: once in the fragment's typed field for the fragment's own
    // use, and once here as a plain View, so unbind can still remove the listener after the
    // fragment fields are nulled.
    view = Utils.findRequiredView(source, R.id.discuss_disposePhoto, "field 'discuss_disposePhoto' and method 'onClickView'");
    fragment.discuss_disposePhoto = Utils.castView(view, R.id.discuss_disposePhoto, "field 'discuss_disposePhoto'", ImageView.class);
    discuss_disposePhoto = view;
    view.setOnClickListener(new PhotoClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.discuss_disposeSend, "field 'discuss_disposeSend' and method 'onClickView'");
    fragment.discuss_disposeSend = Utils.castView(view, R.id.discuss_disposeSend, "field 'discuss_disposeSend'", TextView.class);
    discuss_disposeSend = view;
    view.setOnClickListener(new SendClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.discuss_disposeVideo, "field 'discuss_disposeVideo' and method 'onClickView'");
    fragment.discuss_disposeVideo = Utils.castView(view, R.id.discuss_disposeVideo, "field 'discuss_disposeVideo'", ImageView.class);
    discuss_disposeVideo = view;
    view.setOnClickListener(new VideoClickListener(fragment));
    // The speck id fills the fragment's discussBtn field as a RecordButton, while this binding
    // keeps the same View under discussView.
    view = Utils.findRequiredView(source, R.id.discuss_speck, "field 'discussBtn' and method 'onClickView'");
    fragment.discussBtn = Utils.castView(view, R.id.discuss_speck, "field 'discussBtn'", RecordButton.class);
    discussView = view;
    view.setOnClickListener(new SpeckClickListener(fragment));
    // The views from here on are bound as fields only; they get no listener, so unbind just nulls
    // them.
    view = Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'");
    fragment.remindRl = Utils.castView(view, R.id.remindRl, "field 'remindRl'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'");
    fragment.lv = Utils.castView(view, R.id.fragment_lv, "field 'lv'", ListView.class);

    view = Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'");
    fragment.refresh = Utils.castView(view, R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);

    view = Utils.findRequiredView(source, R.id.discuss_rl, "field 'discuss_rl'");
    fragment.discuss_rl = Utils.castView(view, R.id.discuss_rl, "field 'discuss_rl'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.dragBtn, "field 'dragBtn'");
    fragment.dragBtn = Utils.castView(view, R.id.dragBtn, "field 'dragBtn'", DragFloatActionButtonJava.class);

    // discuss_button has no fragment field, only a listener, so the View kept in discussButton is
    // the only handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.discuss_button, "method 'onClickView'");

    discussButton = view;
    view.setOnClickListener(new DiscussButtonClickListener (fragment));
  }

  @Override
  public final void unbind() {
    DiscussFragment fragment = this.fragment;
    // A second call finds fragment already null and throws here instead of touching views that
    // were cleared.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.discuss_disposeEt = null;
    fragment.discuss_disposePhoto = null;
    fragment.discuss_disposeSend = null;
    fragment.discuss_disposeVideo = null;
    fragment.discussBtn = null;
    fragment.remindRl = null;
    fragment.lv = null;
    fragment.refresh = null;

    fragment.discuss_rl = null;
    fragment.dragBtn = null;

    // Each listener holds a final reference to the fragment, so removing it from its view drops
    // that link.
    discuss_disposePhoto.setOnClickListener(null);
    discuss_disposePhoto = null;
    discuss_disposeSend.setOnClickListener(null);
    discuss_disposeSend = null;
    discuss_disposeVideo.setOnClickListener(null);
    discuss_disposeVideo = null;
    discussView.setOnClickListener(null);
    discussView = null;
    discussButton.setOnClickListener(null);
    discussButton = null;
  }
}
