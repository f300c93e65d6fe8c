/*
 * Binds SignShowActivity's header, confirm and image fields, taking image from the signIv id.
 * Cancel clicks go through a debouncing listener to onClickView. unbind clears those fields and
 * the listener, and throws if it is called a second time.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignShowActivity_ViewBinding implements Unbinder {
  public SignShowActivity target;

  public View cancelView;

  public SignShowActivity_ViewBinding(SignShowActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    // The activity field is named image while the layout id is signIv; the description string uses
    // the field name.
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.signIv, "field 'image'"), R.id.signIv, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Nulling this.target first makes a repeated unbind fail at the guard instead of touching views
   * that are already released.
   */
  @Override
  public final void unbind() {
    SignShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.image = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
