/*
 * Binds the views of MyCollectActivity's layout into the activity's fields and wires clicks on
 * eleven of them to the activity's onClickView. The constructor looks up every view by id under
 * source and casts it to the field's type. For clickable views it attaches a listener object that
 * holds the activity, and keeps the view here so unbind can reach it later. unbind reverses all of
 * this once: it clears the activity's view fields, detaches every listener and drops this object's
 * own references. Calling unbind a second time throws.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.MyListView;

import butterknife.internal.Utils;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays set until unbind, which uses null here as the mark that bindings
   * were already cleared.
   */
  public MyCollectActivity target;

  /**
   * Each of these View fields keeps a clickable view found in the constructor, so unbind can
   * remove its listener; for cancel, my_date_left and the seven row containers this is the only
   * reference, since the activity has no field for them.
   */
  public View dateRightView;

  public View calendarView;

  public View cancelView;

  public View dateLeftView;

  public View attendView;

  public View leaveView;

  public View lateView;

  public View earlyView;

  public View missView;

  public View businessView;

  public View overtimeView;

  /**
   * source is the root searched for every id, and each lookup and cast passes a description naming
   * the field or method it serves. A newly bound view needs a matching line here and in unbind, or
   * the activity keeps a reference to it after unbinding.
   */
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    // Reused for views that are both stored and clicked, so the found view can be cast into the
    // activity field, kept in a holder field and given a listener without a second lookup.
    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.my_collect_date = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_date, "field 'my_collect_date'"), R.id.my_collect_date, "field 'my_collect_date'", TextView.class);
    // The description names both the field and onClickView because this one view serves both.
    view = Utils.findRequiredView(source, R.id.my_date_right, "field 'my_date_right' and method 'onClickView'");
    target.my_date_right = Utils.castView(view, R.id.my_date_right, "field 'my_date_right'", ImageView.class);
    // Kept before the listener is attached so unbind can later detach it through dateRightView.
    dateRightView = view;
    // Each view gets its own listener instance holding target; all of them end in the same
    // onClickView, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DateRightClickListener(target));
    target.my_collect_icon = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_icon, "field 'my_collect_icon'"), R.id.my_collect_icon, "field 'my_collect_icon'", CircleImageView.class);
    target.my_collect_name = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_name, "field 'my_collect_name'"), R.id.my_collect_name, "field 'my_collect_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar_ll, "field 'calendar_ll' and method 'onClickView'");
    target.calendar_ll = Utils.castView(view, R.id.calendar_ll, "field 'calendar_ll'", LinearLayout.class);
    calendarView = view;
    view.setOnClickListener(new CalendarClickListener(target));
    target.my_collect_depart = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_depart, "field 'my_collect_depart'"), R.id.my_collect_depart, "field 'my_collect_depart'", TextView.class);
    target.my_collect_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_count, "field 'my_collect_count'"), R.id.my_collect_count, "field 'my_collect_count'", TextView.class);
    target.my_collect_enter_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_enter_count, "field 'my_collect_enter_count'"), R.id.my_collect_enter_count, "field 'my_collect_enter_count'", TextView.class);
    target.my_collect_exit_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_exit_count, "field 'my_collect_exit_count'"), R.id.my_collect_exit_count, "field 'my_collect_exit_count'", TextView.class);
    target.my_collect_leave_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_leave_count, "field 'my_collect_leave_count'"), R.id.my_collect_leave_count, "field 'my_collect_leave_count'", TextView.class);
    target.my_collect_late_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_late_count, "field 'my_collect_late_count'"), R.id.my_collect_late_count, "field 'my_collect_late_count'", TextView.class);
    target.my_collect_early_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_early_count, "field 'my_collect_early_count'"), R.id.my_collect_early_count, "field 'my_collect_early_count'", TextView.class);
    target.my_collect_repair_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_repair_count, "field 'my_collect_repair_count'"), R.id.my_collect_repair_count, "field 'my_collect_repair_count'", TextView.class);
    target.my_collect_business_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_business_count, "field 'my_collect_business_count'"), R.id.my_collect_business_count, "field 'my_collect_business_count'", TextView.class);
    target.my_collect_overtime_count = Utils.castView(Utils.findRequiredView(source, R.id.my_collect_overtime_count, "field 'my_collect_overtime_count'"), R.id.my_collect_overtime_count, "field 'my_collect_overtime_count'", TextView.class);
    // The seven MyListView fields are only bound and get no listeners here; clicks go to the row
    // containers bound below.
    target.attendLv = Utils.castView(Utils.findRequiredView(source, R.id.my_attend_lv, "field 'attendLv'"), R.id.my_attend_lv, "field 'attendLv'", MyListView.class);
    target.leaveLv = Utils.castView(Utils.findRequiredView(source, R.id.my_leave_lv, "field 'leaveLv'"), R.id.my_leave_lv, "field 'leaveLv'", MyListView.class);
    target.lateLv = Utils.castView(Utils.findRequiredView(source, R.id.my_late_lv, "field 'lateLv'"), R.id.my_late_lv, "field 'lateLv'", MyListView.class);
    target.earlyLv = Utils.castView(Utils.findRequiredView(source, R.id.my_early_lv, "field 'earlyLv'"), R.id.my_early_lv, "field 'earlyLv'", MyListView.class);
    target.missLv = Utils.castView(Utils.findRequiredView(source, R.id.my_miss_lv, "field 'missLv'"), R.id.my_miss_lv, "field 'missLv'", MyListView.class);
    target.businessLv = Utils.castView(Utils.findRequiredView(source, R.id.my_business_lv, "field 'businessLv'"), R.id.my_business_lv, "field 'businessLv'", MyListView.class);
    target.overtimeLv = Utils.castView(Utils.findRequiredView(source, R.id.my_overtime_lv, "field 'overtimeLv'"), R.id.my_overtime_lv, "field 'overtimeLv'", MyListView.class);
    // From here on the views are only clickable: the activity gets no field for them, so the
    // holder field assigned next is what unbind uses.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_date_left, "method 'onClickView'");
    dateLeftView = view;
    view.setOnClickListener(new DateLeftClickListener(target));
    // The seven row containers (attend, leave, late, early, miss, business, overtime) follow the
    // same find, keep, attach pattern, with one listener class each.
    view = Utils.findRequiredView(source, R.id.my_collect_attend_rl, "method 'onClickView'");
    attendView = view;
    view.setOnClickListener(new AttendRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_leave_rl, "method 'onClickView'");
    leaveView = view;
    view.setOnClickListener(new LeaveRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_late_rl, "method 'onClickView'");
    lateView = view;
    view.setOnClickListener(new LateRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_early_rl, "method 'onClickView'");
    earlyView = view;
    view.setOnClickListener(new EarlyRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_miss_rl, "method 'onClickView'");
    missView = view;
    view.setOnClickListener(new MissRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_business_rl, "method 'onClickView'");
    businessView = view;
    view.setOnClickListener(new BusinessRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_collect_overtime_rl, "method 'onClickView'");
    overtimeView = view;
    view.setOnClickListener(new OvertimeRlClickListener(target));
  }

  @Override
  public final void unbind() {
    // Reads target into a local so the check and the clearing use one value; the field is nulled
    // before anything else, so a repeated call fails at the check and throws IllegalStateException
    // instead of touching the views again.
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so the activity holds no views
    // after unbinding; the click-only views never had an activity field and need no entry here.
    target.title = null;
    target.confirm = null;
    target.my_collect_date = null;
    target.my_date_right = null;
    target.my_collect_icon = null;
    target.my_collect_name = null;
    target.calendar_ll = null;
    target.my_collect_depart = null;
    target.my_collect_count = null;
    target.my_collect_enter_count = null;
    target.my_collect_exit_count = null;
    target.my_collect_leave_count = null;
    target.my_collect_late_count = null;
    target.my_collect_early_count = null;
    target.my_collect_repair_count = null;
    target.my_collect_business_count = null;
    target.my_collect_overtime_count = null;
    target.attendLv = null;
    target.leaveLv = null;
    target.lateLv = null;
    target.earlyLv = null;
    target.missLv = null;
    target.businessLv = null;
    target.overtimeLv = null;

    // Detaching each listener breaks the link from view to listener to activity, since every
    // listener keeps the activity in a final field; the holder field is nulled right after, so the
    // order must stay detach, then clear.
    dateRightView.setOnClickListener(null);
    dateRightView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    dateLeftView.setOnClickListener(null);
    dateLeftView = null;
    attendView.setOnClickListener(null);
    attendView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    lateView.setOnClickListener(null);
    lateView = null;
    earlyView.setOnClickListener(null);
    earlyView = null;
    missView.setOnClickListener(null);
    missView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    overtimeView.setOnClickListener(null);
    overtimeView = null;
  }
}
