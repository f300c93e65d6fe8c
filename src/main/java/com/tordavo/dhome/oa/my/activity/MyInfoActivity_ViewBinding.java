/*
 * Connects MyInfoActivity to its inflated layout. The constructor looks up each view by id in
 * source and casts eight of them into the activity's view fields. It also attaches a click
 * listener to four more views, and all four listeners call back into the activity's onClickView.
 * The four clickable views are kept in fields here so that unbind can later detach their
 * listeners. unbind may run only once after construction: it drops the activity reference first,
 * then clears the eight fields and the four listeners.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CircleImageView;

import butterknife.internal.Utils;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  public MyInfoActivity target;

  /**
   * The activity has no field for the cancel view, so it is held here only so that unbind can
   * remove its listener.
   */
  public View cancelView;

  public View profileRlView;

  public View iconRlView;

  public View updatePwdRlView;

  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id together with a text naming the field or method the view serves,
    // and the view that comes back is cast to the field's declared type.
    view = Utils.findRequiredView(source, R.id.header, "field 'title'");
    target.title = Utils.castView(view, R.id.header, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_info_icon, "field 'icon'");
    target.icon = Utils.castView(view, R.id.my_info_icon, "field 'icon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.my_info_qr_code, "field 'qrCode'");
    target.qrCode = Utils.castView(view, R.id.my_info_qr_code, "field 'qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_info_name, "field 'name'");
    target.name = Utils.castView(view, R.id.my_info_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_info_phone, "field 'phone'");
    target.phone = Utils.castView(view, R.id.my_info_phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_info_email, "field 'email'");
    target.email = Utils.castView(view, R.id.my_info_email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_info_birth, "field 'birth'");
    target.birth = Utils.castView(view, R.id.my_info_birth, "field 'birth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    // Each listener keeps a reference to the activity, so this view keeps the activity reachable
    // until unbind sets the listener back to null.
    view.setOnClickListener(new MyInfoCancelClick(target));
    view = Utils.findRequiredView(source, R.id.my_profile_rl, "method 'onClickView'");
    profileRlView = view;
    view.setOnClickListener(new MyInfoProfileRlClick(target));
    view = Utils.findRequiredView(source, R.id.my_info_icon_rl, "method 'onClickView'");
    iconRlView = view;
    view.setOnClickListener(new MyInfoIconRlClick(target));
    view = Utils.findRequiredView(source, R.id.update_pwd_rl, "method 'onClickView'");
    updatePwdRlView = view;
    view.setOnClickListener(new MyInfoUpdatePwdClick(target));
  }

  @Override
  public final void unbind() {
    MyInfoActivity target = this.target;
    // A second call finds target already null and throws, so the fields and listeners are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.icon = null;
    target.qrCode = null;
    target.name = null;
    target.phone = null;
    target.email = null;
    target.birth = null;

    // Removing the listeners breaks the view-to-listener-to-activity chain that the constructor
    // set up.
    cancelView.setOnClickListener(null);
    cancelView = null;
    profileRlView.setOnClickListener(null);
    profileRlView = null;
    iconRlView.setOnClickListener(null);
    iconRlView = null;
    updatePwdRlView.setOnClickListener(null);
    updatePwdRlView = null;
  }
}
