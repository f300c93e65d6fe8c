package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import app.init.c_2;

public class EventActivity_ViewBinding implements Unbinder {
  public EventActivity target;

  public View confirmView;

  public View cancelView;

  public EventActivity_ViewBinding(final EventActivity target, View source) {
    this.target = target;

    View view;
    target.webView = c_2.a(c_2.b(source, R.id.eventview, "field 'webView'"), R.id.eventview, "field 'webView'", WebView.class);
    target.header = c_2.a(c_2.b(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    view = c_2.b(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = c_2.a(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(target));
    target.webprogress = c_2.a(c_2.b(source, R.id.eventprogress, "field 'webprogress'"), R.id.eventprogress, "field 'webprogress'", ProgressBar.class);
    view = c_2.b(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public void unbind() {
    EventActivity target = this.target;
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
