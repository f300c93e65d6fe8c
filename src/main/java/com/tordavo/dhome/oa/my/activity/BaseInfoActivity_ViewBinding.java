/*
 * Connects a BaseInfoActivity to its layout. The constructor finds each required view in source,
 * casts it and stores it in the activity's same-named field, then gives confirm and cancel a
 * DebouncingOnClickListener that forwards to onClickView. unbind undoes this once: it nulls the
 * activity's fields, then removes the two listeners through the references kept here. The field
 * names and types must match the @BindView declarations in BaseInfoActivity, and every id must
 * exist in its layout.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target serves as the bound/unbound marker and is non-null only between construction and the
 * first unbind.
 */
public class BaseInfoActivity_ViewBinding implements Unbinder {
  public BaseInfoActivity target;

  /**
   * Kept so the confirm listener can still be cleared after target.confirm has been nulled.
   */
  public View viewConfirm;

  /**
   * cancel is bound only to onClickView, with no activity field, so this is the sole reference
   * unbind can use to detach it.
   */
  public View viewCancel;

  /**
   * Every lookup uses findRequiredView, so source must contain all twenty-five ids used here:
   * twenty-four activity fields plus cancel.
   */
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    // confirm is both a field and a click source, so it is looked up once. The same view is cast
    // for the field, remembered in viewConfirm and given the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    viewConfirm = view;
    // doClick passes the clicked view on; onClickView then picks the action from its id, opening
    // EditInfoActivity for confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The profile text views are plain fields: one lookup-and-cast each and no listener, so unbind
    // only has to null them.
    target.base_info_name = Utils.castView(Utils.findRequiredView(source, R.id.base_info_name, "field 'base_info_name'"), R.id.base_info_name, "field 'base_info_name'", TextView.class);
    target.base_info_org = Utils.castView(Utils.findRequiredView(source, R.id.base_info_org, "field 'base_info_org'"), R.id.base_info_org, "field 'base_info_org'", TextView.class);
    target.base_info_depart = Utils.castView(Utils.findRequiredView(source, R.id.base_info_depart, "field 'base_info_depart'"), R.id.base_info_depart, "field 'base_info_depart'", TextView.class);
    target.base_info_duty = Utils.castView(Utils.findRequiredView(source, R.id.base_info_duty, "field 'base_info_duty'"), R.id.base_info_duty, "field 'base_info_duty'", TextView.class);
    target.base_info_staff_type = Utils.castView(Utils.findRequiredView(source, R.id.base_info_staff_type, "field 'base_info_staff_type'"), R.id.base_info_staff_type, "field 'base_info_staff_type'", TextView.class);
    target.base_info_staff_status = Utils.castView(Utils.findRequiredView(source, R.id.base_info_staff_status, "field 'base_info_staff_status'"), R.id.base_info_staff_status, "field 'base_info_staff_status'", TextView.class);
    target.base_info_identify_type = Utils.castView(Utils.findRequiredView(source, R.id.base_info_identify_type, "field 'base_info_identify_type'"), R.id.base_info_identify_type, "field 'base_info_identify_type'", TextView.class);
    target.base_info_identify_num = Utils.castView(Utils.findRequiredView(source, R.id.base_info_identify_num, "field 'base_info_identify_num'"), R.id.base_info_identify_num, "field 'base_info_identify_num'", TextView.class);
    target.base_info_sex = Utils.castView(Utils.findRequiredView(source, R.id.base_info_sex, "field 'base_info_sex'"), R.id.base_info_sex, "field 'base_info_sex'", TextView.class);
    target.base_info_politic = Utils.castView(Utils.findRequiredView(source, R.id.base_info_politic, "field 'base_info_politic'"), R.id.base_info_politic, "field 'base_info_politic'", TextView.class);
    target.base_info_marry_status = Utils.castView(Utils.findRequiredView(source, R.id.base_info_marry_status, "field 'base_info_marry_status'"), R.id.base_info_marry_status, "field 'base_info_marry_status'", TextView.class);
    target.base_info_nation = Utils.castView(Utils.findRequiredView(source, R.id.base_info_nation, "field 'base_info_nation'"), R.id.base_info_nation, "field 'base_info_nation'", TextView.class);
    target.base_info_try_time = Utils.castView(Utils.findRequiredView(source, R.id.base_info_try_time, "field 'base_info_try_time'"), R.id.base_info_try_time, "field 'base_info_try_time'", TextView.class);
    target.base_info_bear_status = Utils.castView(Utils.findRequiredView(source, R.id.base_info_bear_status, "field 'base_info_bear_status'"), R.id.base_info_bear_status, "field 'base_info_bear_status'", TextView.class);
    target.base_info_education = Utils.castView(Utils.findRequiredView(source, R.id.base_info_education, "field 'base_info_education'"), R.id.base_info_education, "field 'base_info_education'", TextView.class);
    target.base_info_enter_date = Utils.castView(Utils.findRequiredView(source, R.id.base_info_enter_date, "field 'base_info_enter_date'"), R.id.base_info_enter_date, "field 'base_info_enter_date'", TextView.class);
    target.base_info_change_date = Utils.castView(Utils.findRequiredView(source, R.id.base_info_change_date, "field 'base_info_change_date'"), R.id.base_info_change_date, "field 'base_info_change_date'", TextView.class);
    target.base_info_social_date = Utils.castView(Utils.findRequiredView(source, R.id.base_info_social_date, "field 'base_info_social_date'"), R.id.base_info_social_date, "field 'base_info_social_date'", TextView.class);
    target.base_info_phone = Utils.castView(Utils.findRequiredView(source, R.id.base_info_phone, "field 'base_info_phone'"), R.id.base_info_phone, "field 'base_info_phone'", TextView.class);
    target.base_info_native_place = Utils.castView(Utils.findRequiredView(source, R.id.base_info_native_place, "field 'base_info_native_place'"), R.id.base_info_native_place, "field 'base_info_native_place'", TextView.class);
    target.base_info_address = Utils.castView(Utils.findRequiredView(source, R.id.base_info_address, "field 'base_info_address'"), R.id.base_info_address, "field 'base_info_address'", TextView.class);
    target.base_info_email = Utils.castView(Utils.findRequiredView(source, R.id.base_info_email, "field 'base_info_email'"), R.id.base_info_email, "field 'base_info_email'", TextView.class);
    // The description names only the method because nothing is assigned on target for cancel.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    // Reads target into a local before clearing the field. A second call finds null and throws
    // "Bindings already cleared.", while this call carries on with the local.
    BaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still touches these fields, for example a result reaching
    // onSuccessful after unbind, meets null.
    target.title = null;
    target.confirm = null;
    target.base_info_name = null;
    target.base_info_org = null;
    target.base_info_depart = null;
    target.base_info_duty = null;
    target.base_info_staff_type = null;
    target.base_info_staff_status = null;
    target.base_info_identify_type = null;
    target.base_info_identify_num = null;
    target.base_info_sex = null;
    target.base_info_politic = null;
    target.base_info_marry_status = null;
    target.base_info_nation = null;
    target.base_info_try_time = null;
    target.base_info_bear_status = null;
    target.base_info_education = null;
    target.base_info_enter_date = null;
    target.base_info_change_date = null;
    target.base_info_social_date = null;
    target.base_info_phone = null;
    target.base_info_native_place = null;
    target.base_info_address = null;
    target.base_info_email = null;

    // Listeners come off through the kept views because target.confirm is already null and cancel
    // never had a field.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
