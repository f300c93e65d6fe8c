/*
 * Connects the three view fields of AllTenderFragment to views in an inflated layout and later
 * disconnects them. The constructor finds each view by id and fails if one is missing or of the
 * wrong class. unbind clears the fields and may run only once per binding.
 */
package com.tordavo.dhome.oa.tender.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllTenderFragment_ViewBinding implements Unbinder {
  public AllTenderFragment target;

  public AllTenderFragment_ViewBinding(AllTenderFragment target, View source) {
    this.target = target;

    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    AllTenderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindRl = null;
    target.lv = null;
    target.refresh = null;
  }
}
