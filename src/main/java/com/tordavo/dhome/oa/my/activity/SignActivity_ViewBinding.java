/*
 * Binds SignActivity's views. header, lineView, remind and sign_iv become typed fields. confirm,
 * cancel, confirm_btn and clean_btn get debouncing listeners that all call the activity's
 * onClickView. The first three of those are also stored as fields, while clean_btn is a click
 * source only. unbind reverses all this once, nulling the activity fields and detaching each
 * listener; a second call throws IllegalStateException.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.LinePathView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  public View confirmView;

  public View cancelView;

  public View confirmBtnView;

  public View cleanBtnView;

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    // confirm gets a listener, but onClickView has no case for its id, so its clicks reach the
    // default branch; the activity also makes it invisible in initData.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // lineView is cast to LinePathView, the drawing surface that the activity saves, clears and
    // listens to.
    target.lineView = Utils.castView(Utils.findRequiredView(source, R.id.lineView, "field 'lineView'"), R.id.lineView, "field 'lineView'", LinePathView.class);
    target.remind = Utils.castView(Utils.findRequiredView(source, R.id.remind, "field 'remind'"), R.id.remind, "field 'remind'", TextView.class);
    target.sign_iv = Utils.castView(Utils.findRequiredView(source, R.id.sign_iv, "field 'sign_iv'"), R.id.sign_iv, "field 'sign_iv'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onClickView'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // clean_btn is bound for clicks only; the activity handles it in onClickView's clean_btn case.
    view = Utils.findRequiredView(source, R.id.clean_btn, "method 'onClickView'");
    cleanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * this.target is nulled before the fields so the guard catches repeated calls; detaching the
   * listeners afterwards releases the anonymous classes that hold the activity.
   */
  @Override
  public final void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.cancel = null;
    target.lineView = null;
    target.remind = null;
    target.sign_iv = null;
    target.confirm_btn = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cleanBtnView.setOnClickListener(null);
    cleanBtnView = null;
  }
}
