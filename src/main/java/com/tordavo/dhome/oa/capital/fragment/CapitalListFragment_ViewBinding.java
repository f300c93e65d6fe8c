/*
 * Connects CapitalListFragment's view fields to its inflated layout: the constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target, and unbind later
 * clears those fields. The description strings name each field for error reporting.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CapitalListFragment_ViewBinding implements Unbinder {
  public CapitalListFragment target;

  public CapitalListFragment_ViewBinding(CapitalListFragment target, View view) {
    this.target = target;

    target.src = Utils.castView(Utils.findRequiredView(view, R.id.src, "field 'src'"), R.id.src, "field 'src'", ImageView.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(view, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.refresh = Utils.castView(Utils.findRequiredView(view, R.id.fixed_capital_refresh, "field 'refresh'"), R.id.fixed_capital_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.fixed_capital_lv = Utils.castView(Utils.findRequiredView(view, R.id.fixed_capital_lv, "field 'fixed_capital_lv'"), R.id.fixed_capital_lv, "field 'fixed_capital_lv'", ExpandableListView.class);
  }

  @Override
  public final void unbind() {
    CapitalListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code touching them must run only while
    // bound.
    target.src = null;
    target.remindRl = null;
    target.refresh = null;
    target.fixed_capital_lv = null;
  }
}
