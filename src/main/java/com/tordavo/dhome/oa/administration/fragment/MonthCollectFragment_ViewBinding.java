/*
 * Binds MonthCollectFragment's fields to views in an inflated layout and wires its two arrow
 * buttons, then undoes all of it. The constructor finds each required view by id in source, casts
 * it to the field's class and stores it on target. date_right and date_left also get a
 * DebouncingOnClickListener that forwards the clicked view to target.onClickView. unbind can run
 * only once after the constructor: it nulls every field and detaches both listeners.
 */
package com.tordavo.dhome.oa.administration.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CirclePercentView;
import com.tordavo.dhome.oa.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthCollectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is caught.
   */
  public MonthCollectFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  public View dateRightView;

  /**
   * date_left has no field on the fragment, so this is the only reference that lets unbind reach
   * its listener.
   */
  public View dateLeftView;

  public MonthCollectFragment_ViewBinding(final MonthCollectFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. The id is found in source and the result is cast to the field's
    // class, and the quoted text names the field or method the view serves.
    target.month_lv = Utils.castView(Utils.findRequiredView(source, R.id.month_lv, "field 'month_lv'"), R.id.month_lv, "field 'month_lv'", MyListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_refresh, "field 'refresh'"), R.id.month_collect_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.month_collect_count = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_count, "field 'month_collect_count'"), R.id.month_collect_count, "field 'month_collect_count'", TextView.class);
    target.month_collect_late_count = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_late_count, "field 'month_collect_late_count'"), R.id.month_collect_late_count, "field 'month_collect_late_count'", TextView.class);
    target.month_collect_leave_count = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_leave_count, "field 'month_collect_leave_count'"), R.id.month_collect_leave_count, "field 'month_collect_leave_count'", TextView.class);
    target.month_collect_early_count = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_early_count, "field 'month_collect_early_count'"), R.id.month_collect_early_count, "field 'month_collect_early_count'", TextView.class);
    target.month_collect_no_count = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_no_count, "field 'month_collect_no_count'"), R.id.month_collect_no_count, "field 'month_collect_no_count'", TextView.class);
    target.month_collect_date = Utils.castView(Utils.findRequiredView(source, R.id.month_collect_date, "field 'month_collect_date'"), R.id.month_collect_date, "field 'month_collect_date'", TextView.class);
    // date_right is both a field and a click target, so a single lookup serves both, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.date_right, "field 'date_right' and method 'onClickView'");
    target.date_right = Utils.castView(view, R.id.date_right, "field 'date_right'", ImageView.class);
    dateRightView = view;
    // The clicked view is passed on, and its id selects the branch in onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.circle_percent_progress = Utils.castView(Utils.findRequiredView(source, R.id.circle_percent_progress, "field 'circle_percent_progress'"), R.id.circle_percent_progress, "field 'circle_percent_progress'", CirclePercentView.class);
    // date_left is only a click target, so it is found but never cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.date_left, "method 'onClickView'");
    dateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public final void unbind() {
    MonthCollectFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped first; the local copy is used to clear the fields below.
    this.target = null;

    // From here on the fragment's view fields are null, so any fragment code that uses them has to
    // run before unbind.
    target.month_lv = null;
    target.refresh = null;
    target.month_collect_count = null;
    target.month_collect_late_count = null;
    target.month_collect_leave_count = null;
    target.month_collect_early_count = null;
    target.month_collect_no_count = null;
    target.month_collect_date = null;
    target.date_right = null;
    target.circle_percent_progress = null;

    // The anonymous listeners capture target, so they are removed to stop these views from holding
    // the fragment.
    dateRightView.setOnClickListener(null);
    dateRightView = null;
    dateLeftView.setOnClickListener(null);
    dateLeftView = null;
  }
}
