/*
 * Binds views from an EventActivity layout to the activity's fields and sends two clicks to its
 * onClickView: the confirm image goes through a ConfirmClickListener and the cancel view through a
 * CancelClickListener. Both clicked views are kept here so unbind can remove their listeners.
 * unbind can run only once.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class EventActivity_ViewBinding implements Unbinder {
  public EventActivity target;

  public View confirmView;

  public View cancelView;

  public EventActivity_ViewBinding(final EventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and castView throws on a wrong view type,
    // so a layout mismatch fails when binding.
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.eventview, "field 'webView'"), R.id.eventview, "field 'webView'", WebView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    // One lookup serves both the confirm field and its click binding.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(target));
    target.webprogress = Utils.castView(Utils.findRequiredView(source, R.id.eventprogress, "field 'webprogress'"), R.id.eventprogress, "field 'webprogress'", ProgressBar.class);
    // Cancel is bound only for its click, so no target field is set and the view is stored only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public void unbind() {
    EventActivity target = this.target;
    // target is cleared before anything else, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.header = null;
    target.confirm = null;
    target.webprogress = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
