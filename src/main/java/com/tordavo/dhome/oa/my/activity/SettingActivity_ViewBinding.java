/*
 * Wires SettingActivity's layout to the activity. The constructor looks up each required view in
 * the source hierarchy. It stores the typed ones into the activity's fields and gives every
 * clickable one a debouncing listener that forwards the tap to the single onClickView handler. The
 * views that carry listeners are also kept in this object's fields so unbind can detach them
 * later. The constructor must run before unbind, and unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and set to null by unbind; a null here is how a
   * repeated unbind is detected.
   */
  public SettingActivity target;

  /**
   * This field and the ones below hold the clickable views only so unbind can remove their
   * listeners; exitWebView and versionRlView also back activity fields, the others are click
   * sources only.
   */
  public View exitWebView;

  public View versionRlView;

  public View cancelView;

  public View feedbackRlView;

  public View exitBtnView;

  public View switchRlView;

  public View cleanRlView;

  public View privateRlView;

  public View agreeRlView;

  public View logoutBtnView;

  /**
   * Every listener routes to the same target.onClickView, so the activity tells the buttons apart
   * by the clicked view's id.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both a RelativeLayout field and a click source, so it is looked up once and
    // the reference is reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.exit_web_btn, "field 'exit_web_btn' and method 'onClickView'");
    target.exit_web_btn = Utils.castView(view, R.id.exit_web_btn, "field 'exit_web_btn'", RelativeLayout.class);
    exitWebView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so
    // clicks keep reaching the activity until unbind removes the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // exit_top is stored as a plain View with no cast and no listener.
    target.exit_top = Utils.findRequiredView(source, R.id.exit_top, "field 'exit_top'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.version = Utils.castView(Utils.findRequiredView(source, R.id.version, "field 'version'"), R.id.version, "field 'version'", TextView.class);
    target.setting_name = Utils.castView(Utils.findRequiredView(source, R.id.setting_name, "field 'setting_name'"), R.id.setting_name, "field 'setting_name'", TextView.class);

    view = Utils.findRequiredView(source, R.id.version_rl, "field 'version_rl' and method 'onClickView'");
    target.version_rl = Utils.castView(view, R.id.version_rl, "field 'version_rl'", RelativeLayout.class);
    versionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here on, cancel, feedback_rl, exit_btn, switchRl, clean_rl, private_rl, agree_rl and
    // logout_btn are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_rl, "method 'onClickView'");
    feedbackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onClickView'");
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchRl, "method 'onClickView'");
    switchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_rl, "method 'onClickView'");
    cleanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_rl, "method 'onClickView'");
    privateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_rl, "method 'onClickView'");
    agreeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClickView'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * The local copy is taken and this.target nulled before anything else, so a second call stops at
   * the guard instead of touching views that are already released.
   */
  @Override
  public final void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the seven activity fields assigned in the constructor; nulling them drops
    // the activity's references to the layout's views.
    target.exit_web_btn = null;
    target.exit_top = null;
    target.title = null;
    target.confirm = null;
    target.version = null;
    target.setting_name = null;
    target.version_rl = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity; the field is then nulled so this object drops the view too.
    exitWebView.setOnClickListener(null);
    exitWebView = null;
    versionRlView.setOnClickListener(null);
    versionRlView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    feedbackRlView.setOnClickListener(null);
    feedbackRlView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    switchRlView.setOnClickListener(null);
    switchRlView = null;
    cleanRlView.setOnClickListener(null);
    cleanRlView = null;
    privateRlView.setOnClickListener(null);
    privateRlView = null;
    agreeRlView.setOnClickListener(null);
    agreeRlView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
