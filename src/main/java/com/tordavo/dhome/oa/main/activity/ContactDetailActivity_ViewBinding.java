/*
 * Connects ContactDetailActivity's layout to its fields and click handling. The constructor finds
 * each required view in the source hierarchy, casts it to the field's type and stores it on the
 * target. It also attaches debouncing listeners that call onClickView to the icon, call and cancel
 * views. Those three clickable views are kept in fields so that unbind can remove their listeners.
 * unbind clears every target field and listener, and it can be called only once per binding.
 */
package com.tordavo.dhome.oa.main.activity;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CircleImageView;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public ContactDetailActivity target;

  public View iconView;

  public View callView;

  public View cancelView;

  /**
   * Construction fails if the source lacks a required id or a view has a different class. The
   * description strings name the field or method in that error.
   */
  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // The icon is both a field and a click target, so one lookup serves both and is kept as
    // iconView.
    view = findRequiredView(source, R.id.contact_detail_icon, "field 'contact_detail_icon' and method 'onClickView'");
    target.contact_detail_icon = castView(view, R.id.contact_detail_icon, "field 'contact_detail_icon'", CircleImageView.class);
    iconView = view;
    view.setOnClickListener(new IconClickListener(target));
    target.contact_detail_name = castView(findRequiredView(source, R.id.contact_detail_name, "field 'contact_detail_name'"), R.id.contact_detail_name, "field 'contact_detail_name'", TextView.class);
    target.contact_detail_phone = castView(findRequiredView(source, R.id.contact_detail_phone, "field 'contact_detail_phone'"), R.id.contact_detail_phone, "field 'contact_detail_phone'", TextView.class);
    target.contact_detail_year = castView(findRequiredView(source, R.id.contact_detail_year, "field 'contact_detail_year'"), R.id.contact_detail_year, "field 'contact_detail_year'", TextView.class);
    target.contact_detail_level = castView(findRequiredView(source, R.id.contact_detail_level, "field 'contact_detail_level'"), R.id.contact_detail_level, "field 'contact_detail_level'", TextView.class);
    target.contact_detail_num = castView(findRequiredView(source, R.id.contact_detail_num, "field 'contact_detail_num'"), R.id.contact_detail_num, "field 'contact_detail_num'", TextView.class);
    target.contact_detail_birth = castView(findRequiredView(source, R.id.contact_detail_birth, "field 'contact_detail_birth'"), R.id.contact_detail_birth, "field 'contact_detail_birth'", TextView.class);
    target.contact_detail_depart = castView(findRequiredView(source, R.id.contact_detail_depart, "field 'contact_detail_depart'"), R.id.contact_detail_depart, "field 'contact_detail_depart'", TextView.class);
    target.contact_detail_sex = castView(findRequiredView(source, R.id.contact_detail_sex, "field 'contact_detail_sex'"), R.id.contact_detail_sex, "field 'contact_detail_sex'", ImageView.class);
    target.contact_detail_count = castView(findRequiredView(source, R.id.contact_detail_count, "field 'contact_detail_count'"), R.id.contact_detail_count, "field 'contact_detail_count'", TextView.class);
    target.contact_detail_phone_rl = castView(findRequiredView(source, R.id.contact_detail_phone_rl, "field 'contact_detail_phone_rl'"), R.id.contact_detail_phone_rl, "field 'contact_detail_phone_rl'", RelativeLayout.class);
    target.contact_detail_call_rl = castView(findRequiredView(source, R.id.contact_detail_call_rl, "field 'contact_detail_call_rl'"), R.id.contact_detail_call_rl, "field 'contact_detail_call_rl'", RelativeLayout.class);
    // The call and cancel ids are bound only for clicks; no activity field holds them.
    view = findRequiredView(source, R.id.contact_detail_call, "method 'onClickView'");
    callView = view;
    view.setOnClickListener(new CallClickListener(target));
    view = findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_detail_icon = null;
    target.contact_detail_name = null;
    target.contact_detail_phone = null;
    target.contact_detail_year = null;
    target.contact_detail_level = null;
    target.contact_detail_num = null;
    target.contact_detail_birth = null;
    target.contact_detail_depart = null;
    target.contact_detail_sex = null;
    target.contact_detail_count = null;
    target.contact_detail_phone_rl = null;
    target.contact_detail_call_rl = null;

    // Listeners are detached before the view references are dropped, so the views stop holding
    // listeners that point at the activity.
    iconView.setOnClickListener(null);
    iconView = null;
    callView.setOnClickListener(null);
    callView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
