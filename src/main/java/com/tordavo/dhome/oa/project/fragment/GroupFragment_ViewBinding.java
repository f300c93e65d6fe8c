/*
 * Binds the remindRl, lv and refresh views of a GroupFragment's layout into its fields and clears
 * them again in unbind; no click listeners are attached. unbind may run only once, because it
 * nulls target and throws when target is already null.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class GroupFragment_ViewBinding implements Unbinder {
  public GroupFragment target;

  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    GroupFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so that a second unbind fails at the check above.
    this.target = null;
    target.remindRl = null;
    target.lv = null;
    target.refresh = null;
  }
}
