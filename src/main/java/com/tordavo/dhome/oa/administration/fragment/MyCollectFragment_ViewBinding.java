/*
 * Binds MyCollectFragment's six view fields from the inflated layout and clears them again. The
 * constructor finds each required view by id in source, casts it to the field's class and stores
 * it on target. No click listeners are wired, so unbind only nulls fields. unbind runs at most
 * once after the constructor, and a second call throws.
 */
package com.tordavo.dhome.oa.administration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CirclePercentView;

public class MyCollectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public MyCollectFragment target;

  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted text names the field the view is for.
    target.count = Utils.castView(Utils.findRequiredView(source, R.id.day_collect_count, "field 'count'"), R.id.day_collect_count, "field 'count'", TextView.class);
    target.attend = Utils.castView(Utils.findRequiredView(source, R.id.day_attend_count, "field 'attend'"), R.id.day_attend_count, "field 'attend'", TextView.class);
    target.business = Utils.castView(Utils.findRequiredView(source, R.id.day_business_count, "field 'business'"), R.id.day_business_count, "field 'business'", TextView.class);
    target.leave = Utils.castView(Utils.findRequiredView(source, R.id.day_leave_count, "field 'leave'"), R.id.day_leave_count, "field 'leave'", TextView.class);
    target.overtime = Utils.castView(Utils.findRequiredView(source, R.id.day_overtime_count, "field 'overtime'"), R.id.day_overtime_count, "field 'overtime'", TextView.class);
    target.circle_percent_progress = Utils.castView(Utils.findRequiredView(source, R.id.circle_percent_progress, "field 'circle_percent_progress'"), R.id.circle_percent_progress, "field 'circle_percent_progress'", CirclePercentView.class);
  }

  @Override
  public final void unbind() {
    MyCollectFragment target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these views sees null, so it has to run before
    // unbind.
    target.count = null;
    target.attend = null;
    target.business = null;
    target.leave = null;
    target.overtime = null;
    target.circle_percent_progress = null;
  }
}
