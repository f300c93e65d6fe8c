/*
 * Wires an AttendActivity to its inflated layout. The constructor looks up each required view by
 * id in source, casts it to the declared widget type and writes it straight into the activity's
 * field of the same name. For five views it also installs a DebouncingOnClickListener whose doClick
 * forwards to the activity's single onClickView. unbind reverses this exactly once: it clears the
 * activity's fields, then detaches the click listeners through the view references kept in this
 * class. The activity must therefore expose non-private fields with these names and types, and
 * onClickView must tell the five click sources apart by view id.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Held as the Unbinder for one activity instance; target doubles as the "still bound" flag that
 * unbind checks.
 */
public class AttendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a second unbind sees null and throws.
   */
  public AttendActivity target;

  /**
   * Kept apart from target.confirm so unbind can still remove the listener after the activity's
   * field has been nulled.
   */
  public View viewConfirm;

  public View viewAttendRl;

  public View viewAttendStatus;

  public View viewAttendProjectSelect;

  /**
   * The cancel view has no matching activity field, so this reference is the only handle unbind
   * has to detach its listener.
   */
  public View viewCancel;

  /**
   * Every lookup goes through findRequiredView, so each id listed here must be present in source.
   * Each lookup is passed a description naming the field and, where there is one, the click method
   * it serves.
   */
  public AttendActivity_ViewBinding(final AttendActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    // Views that are both a field and a click source are looked up once into the local view. That
    // same view is then cast for the field, remembered in the kept reference and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    viewConfirm = view;
    // All click handlers funnel into target.onClickView with the clicked view. One switch on id in
    // the activity therefore handles confirm, attend_rl, attend_status, attend_project_select and
    // cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.attend_rl, "field 'attend_rl' and method 'onClickView'");
    target.attend_rl = Utils.castView(view, R.id.attend_rl, "field 'attend_rl'", RelativeLayout.class);
    viewAttendRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.attend_status, "field 'attend_status' and method 'onClickView'");
    target.attend_status = Utils.castView(view, R.id.attend_status, "field 'attend_status'", TextView.class);
    viewAttendStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Plain fields are looked up and cast in one expression, with no listener and no kept
    // reference, so unbind only has to null them.
    target.attend_status_ll = Utils.castView(Utils.findRequiredView(source, R.id.attend_status_ll, "field 'attend_status_ll'"), R.id.attend_status_ll, "field 'attend_status_ll'", LinearLayout.class);
    target.start_attend_ll = Utils.castView(Utils.findRequiredView(source, R.id.start_attend_ll, "field 'start_attend_ll'"), R.id.start_attend_ll, "field 'start_attend_ll'", LinearLayout.class);
    target.end_attend_ll = Utils.castView(Utils.findRequiredView(source, R.id.end_attend_ll, "field 'end_attend_ll'"), R.id.end_attend_ll, "field 'end_attend_ll'", LinearLayout.class);
    target.start_attend = Utils.castView(Utils.findRequiredView(source, R.id.start_attend, "field 'start_attend'"), R.id.start_attend, "field 'start_attend'", TextView.class);
    target.end_attend = Utils.castView(Utils.findRequiredView(source, R.id.end_attend, "field 'end_attend'"), R.id.end_attend, "field 'end_attend'", TextView.class);
    target.attend_time = Utils.castView(Utils.findRequiredView(source, R.id.attend_time, "field 'attend_time'"), R.id.attend_time, "field 'attend_time'", TextView.class);
    target.start_address = Utils.castView(Utils.findRequiredView(source, R.id.start_address, "field 'start_address'"), R.id.start_address, "field 'start_address'", TextView.class);
    target.attend_range = Utils.castView(Utils.findRequiredView(source, R.id.attend_range, "field 'attend_range'"), R.id.attend_range, "field 'attend_range'", TextView.class);
    target.attend_address = Utils.castView(Utils.findRequiredView(source, R.id.attend_address, "field 'attend_address'"), R.id.attend_address, "field 'attend_address'", TextView.class);
    target.end_address = Utils.castView(Utils.findRequiredView(source, R.id.end_address, "field 'end_address'"), R.id.end_address, "field 'end_address'", TextView.class);
    target.start = Utils.castView(Utils.findRequiredView(source, R.id.start, "field 'start'"), R.id.start, "field 'start'", TextView.class);
    target.end = Utils.castView(Utils.findRequiredView(source, R.id.end, "field 'end'"), R.id.end, "field 'end'", TextView.class);
    target.start_status = Utils.castView(Utils.findRequiredView(source, R.id.start_status, "field 'start_status'"), R.id.start_status, "field 'start_status'", TextView.class);
    target.end_status = Utils.castView(Utils.findRequiredView(source, R.id.end_status, "field 'end_status'"), R.id.end_status, "field 'end_status'", TextView.class);
    target.start_time = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'start_time'"), R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.castView(Utils.findRequiredView(source, R.id.end_time, "field 'end_time'"), R.id.end_time, "field 'end_time'", TextView.class);
    target.attendGv = Utils.castView(Utils.findRequiredView(source, R.id.attend_gv, "field 'attendGv'"), R.id.attend_gv, "field 'attendGv'", GridView.class);
    target.attend_project_name = Utils.castView(Utils.findRequiredView(source, R.id.attend_project_name, "field 'attend_project_name'"), R.id.attend_project_name, "field 'attend_project_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attend_project_select, "field 'attend_project_select' and method 'onClickView'");
    target.attend_project_select = Utils.castView(view, R.id.attend_project_select, "field 'attend_project_select'", TextView.class);
    viewAttendProjectSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.attend_text = Utils.castView(Utils.findRequiredView(source, R.id.attend_text, "field 'attend_text'"), R.id.attend_text, "field 'attend_text'", TextView.class);
    target.attend_date = Utils.castView(Utils.findRequiredView(source, R.id.attend_date, "field 'attend_date'"), R.id.attend_date, "field 'attend_date'", TextView.class);
    // Bound only for its click method, so the description mentions no field and nothing is
    // assigned on target.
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
    // Copies target to a local before clearing this.target. The rest of the method still reaches
    // the activity, while a repeated call already sees null and throws "Bindings already cleared."
    AttendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views of this layout; activity
    // code that touches these fields after unbind meets null.
    target.title = null;
    target.confirm = null;
    target.attend_rl = null;
    target.attend_status = null;
    target.attend_status_ll = null;
    target.start_attend_ll = null;
    target.end_attend_ll = null;
    target.start_attend = null;
    target.end_attend = null;
    target.attend_time = null;
    target.start_address = null;
    target.attend_range = null;
    target.attend_address = null;
    target.end_address = null;
    target.start = null;
    target.end = null;
    target.start_status = null;
    target.end_status = null;
    target.start_time = null;
    target.end_time = null;
    target.attendGv = null;
    target.attend_project_name = null;
    target.attend_project_select = null;
    target.attend_text = null;
    target.attend_date = null;

    // Listeners are removed from the kept views, not from target fields, because those fields were
    // just set to null and cancel never had one.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAttendRl.setOnClickListener(null);
    viewAttendRl = null;
    viewAttendStatus.setOnClickListener(null);
    viewAttendStatus = null;
    viewAttendProjectSelect.setOnClickListener(null);
    viewAttendProjectSelect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
