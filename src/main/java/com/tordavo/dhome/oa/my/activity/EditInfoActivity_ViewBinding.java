/*
 * Binds EditInfoActivity's view fields and click handling to the views inside a given source view,
 * and undoes both in unbind. The constructor looks up each id as a required view and casts it to
 * the field's type. For the five clickable ids it installs a DebouncingOnClickListener that forwards
 * the tapped view to target.onClickView, whose id switch decides the action. The clickable views
 * are also kept in their own fields so unbind can remove those listeners after the activity's
 * fields are cleared. unbind works once; calling it again throws.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and it doubles as the guard against a second
   * unbind.
   */
  public EditInfoActivity target;

  /**
   * Kept only so unbind can detach this listener; the same holds for the four view fields below.
   */
  public View confirmView;

  public View cancelView;

  /**
   * Holds the bear_status_rl row.
   */
  public View bearStatusView;

  /**
   * Holds the identify_marry_status_rl row.
   */
  public View marryStatusView;

  /**
   * Holds the education_rl row.
   */
  public View educationView;

  /**
   * Each lookup is required. The description string passed with it names the field or method, so a
   * missing id reports which binding needed it.
   */
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    // Reused for every id that gets a listener, so each one is found only once.
    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    // confirm is both a field and a click target. One lookup serves the cast into the field and
    // the listener below.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // doClick forwards the clicked view itself, so onClickView's switch sees R.id.confirm here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These TextViews are display-only: they get a field but no listener.
    target.edit_info_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_name, "field 'edit_info_name'"), R.id.edit_info_name, "field 'edit_info_name'", TextView.class);
    target.edit_info_org = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_org, "field 'edit_info_org'"), R.id.edit_info_org, "field 'edit_info_org'", TextView.class);
    target.edit_info_depart = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_depart, "field 'edit_info_depart'"), R.id.edit_info_depart, "field 'edit_info_depart'", TextView.class);
    target.edit_info_duty = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_duty, "field 'edit_info_duty'"), R.id.edit_info_duty, "field 'edit_info_duty'", TextView.class);
    target.edit_info_staff_type = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_staff_type, "field 'edit_info_staff_type'"), R.id.edit_info_staff_type, "field 'edit_info_staff_type'", TextView.class);
    target.edit_info_staff_status = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_staff_status, "field 'edit_info_staff_status'"), R.id.edit_info_staff_status, "field 'edit_info_staff_status'", TextView.class);
    target.edit_info_identify_type = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_identify_type, "field 'edit_info_identify_type'"), R.id.edit_info_identify_type, "field 'edit_info_identify_type'", TextView.class);
    target.edit_info_identify_num = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_identify_num, "field 'edit_info_identify_num'"), R.id.edit_info_identify_num, "field 'edit_info_identify_num'", TextView.class);
    target.edit_info_sex = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_sex, "field 'edit_info_sex'"), R.id.edit_info_sex, "field 'edit_info_sex'", TextView.class);
    target.edit_info_politic = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_politic, "field 'edit_info_politic'"), R.id.edit_info_politic, "field 'edit_info_politic'", TextView.class);
    target.edit_info_marry_status = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_marry_status, "field 'edit_info_marry_status'"), R.id.edit_info_marry_status, "field 'edit_info_marry_status'", TextView.class);
    target.edit_info_nation = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_nation, "field 'edit_info_nation'"), R.id.edit_info_nation, "field 'edit_info_nation'", TextView.class);
    target.edit_info_try_time = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_try_time, "field 'edit_info_try_time'"), R.id.edit_info_try_time, "field 'edit_info_try_time'", TextView.class);
    target.edit_info_bear_status = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_bear_status, "field 'edit_info_bear_status'"), R.id.edit_info_bear_status, "field 'edit_info_bear_status'", TextView.class);
    target.edit_info_education = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_education, "field 'edit_info_education'"), R.id.edit_info_education, "field 'edit_info_education'", TextView.class);
    target.edit_info_enter_date = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_enter_date, "field 'edit_info_enter_date'"), R.id.edit_info_enter_date, "field 'edit_info_enter_date'", TextView.class);
    target.edit_info_change_date = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_change_date, "field 'edit_info_change_date'"), R.id.edit_info_change_date, "field 'edit_info_change_date'", TextView.class);
    target.edit_info_social_date = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_social_date, "field 'edit_info_social_date'"), R.id.edit_info_social_date, "field 'edit_info_social_date'", TextView.class);
    // The four editable fields are cast to EditText, and confirm reads their text back through
    // them.
    target.edit_info_phone = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_phone, "field 'edit_info_phone'"), R.id.edit_info_phone, "field 'edit_info_phone'", EditText.class);
    target.edit_info_native_place = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_native_place, "field 'edit_info_native_place'"), R.id.edit_info_native_place, "field 'edit_info_native_place'", EditText.class);
    target.edit_info_address = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_address, "field 'edit_info_address'"), R.id.edit_info_address, "field 'edit_info_address'", EditText.class);
    target.edit_info_email = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_email, "field 'edit_info_email'"), R.id.edit_info_email, "field 'edit_info_email'", EditText.class);
    // The cancel button and the three choice rows are bound for clicks only, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // All four listeners call the same onClickView, so adding a clickable id means adding a case
    // to its switch as well.
    view = Utils.findRequiredView(source, R.id.bear_status_rl, "method 'onClickView'");
    bearStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identify_marry_status_rl, "method 'onClickView'");
    marryStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_rl, "method 'onClickView'");
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Clears target first, so any later call hits the guard even if a step below fails.
   */
  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding.
    target.title = null;
    target.confirm = null;
    target.edit_info_name = null;
    target.edit_info_org = null;
    target.edit_info_depart = null;
    target.edit_info_duty = null;
    target.edit_info_staff_type = null;
    target.edit_info_staff_status = null;
    target.edit_info_identify_type = null;
    target.edit_info_identify_num = null;
    target.edit_info_sex = null;
    target.edit_info_politic = null;
    target.edit_info_marry_status = null;
    target.edit_info_nation = null;
    target.edit_info_try_time = null;
    target.edit_info_bear_status = null;
    target.edit_info_education = null;
    target.edit_info_enter_date = null;
    target.edit_info_change_date = null;
    target.edit_info_social_date = null;
    target.edit_info_phone = null;
    target.edit_info_native_place = null;
    target.edit_info_address = null;
    target.edit_info_email = null;

    // Removing each listener drops the anonymous object that captured target, and then the view
    // reference itself is released.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bearStatusView.setOnClickListener(null);
    bearStatusView = null;
    marryStatusView.setOnClickListener(null);
    marryStatusView = null;
    educationView.setOnClickListener(null);
    educationView = null;
  }
}
