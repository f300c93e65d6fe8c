/*
 * Binds CarManagerFragment's remindRl, lv and refresh by finding each required id in the given
 * view and casting it to the field's type; the description strings name the field in error
 * reports. unbind clears the fields.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarManagerFragment_ViewBinding implements Unbinder {
  public CarManagerFragment target;

  public CarManagerFragment_ViewBinding(CarManagerFragment target, View view) {
    this.target = target;

    target.remindRl = Utils.castView(Utils.findRequiredView(view, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.castView(Utils.findRequiredView(view, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(view, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    CarManagerFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the views are null until a new binding is made.
    target.remindRl = null;
    target.lv = null;
    target.refresh = null;
  }
}
