/*
 * Binds NewFragment's refresh layout, list and empty-state view from the inflated source by id,
 * throwing at once if any of them is missing or has another type. unbind sets those fields back to
 * null and may run only once.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewFragment_ViewBinding implements Unbinder {
  public NewFragment target;

  public NewFragment_ViewBinding(NewFragment target, View source) {
    this.target = target;

    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.newLv = Utils.castView(Utils.findRequiredView(source, R.id.new_lv, "field 'newLv'"), R.id.new_lv, "field 'newLv'", ListView.class);
    target.new_refresh = Utils.castView(Utils.findRequiredView(source, R.id.new_refresh, "field 'new_refresh'"), R.id.new_refresh, "field 'new_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    NewFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws here rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindRl = null;
    target.newLv = null;
    target.new_refresh = null;
  }
}
