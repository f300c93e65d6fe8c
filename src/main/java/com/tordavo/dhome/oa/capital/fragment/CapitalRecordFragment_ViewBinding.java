/*
 * Binds CapitalRecordFragment's remindRl, lv and refresh fields by looking up each required id in
 * the given view and casting it to the field's type; unbind clears them again.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CapitalRecordFragment_ViewBinding implements Unbinder {
  public CapitalRecordFragment target;

  public CapitalRecordFragment_ViewBinding(CapitalRecordFragment target, View view) {
    this.target = target;

    target.remindRl = Utils.castView(Utils.findRequiredView(view, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.castView(Utils.findRequiredView(view, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(view, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    CapitalRecordFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's views are null afterwards, so nothing may touch them until a new binding is
    // made.
    target.remindRl = null;
    target.lv = null;
    target.refresh = null;
  }
}
