/*
 * Connects ProfileActivity to its layout. The constructor casts the header and confirm views into
 * the activity's fields and attaches a listener to the three rows and the cancel view. Each
 * listener calls back into onClickView. The clickable views are kept here so that unbind can
 * detach them. unbind runs once: it drops the activity reference, nulls the two fields and removes
 * all four listeners.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  public ProfileActivity target;

  public View baseInfoRlView;

  public View professionInfoRlView;

  public View educationInfoRlView;

  public View cancelView;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id and a text naming the field or method the view serves, and the
    // found view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.header, "field 'title'");
    target.title = Utils.castView(view, R.id.header, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_info_rl, "method 'onClickView'");
    baseInfoRlView = view;
    // All four listeners route to the same onClickView, which tells the views apart by id.
    view.setOnClickListener(new ProfileBaseInfoClick(target));
    view = Utils.findRequiredView(source, R.id.profession_info_rl, "method 'onClickView'");
    professionInfoRlView = view;
    view.setOnClickListener(new ProfileProfessionClick(target));
    view = Utils.findRequiredView(source, R.id.education_info_rl, "method 'onClickView'");
    educationInfoRlView = view;
    view.setOnClickListener(new ProfileEducationClick(target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new ProfileCancelClick(target));
  }

  @Override
  public final void unbind() {
    ProfileActivity target = this.target;
    // A repeat call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;

    // Removing the listeners breaks the references from the views back to the activity.
    baseInfoRlView.setOnClickListener(null);
    baseInfoRlView = null;
    professionInfoRlView.setOnClickListener(null);
    professionInfoRlView = null;
    educationInfoRlView.setOnClickListener(null);
    educationInfoRlView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
