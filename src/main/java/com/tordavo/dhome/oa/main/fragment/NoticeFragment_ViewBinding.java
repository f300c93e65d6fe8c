/*
 * Binds NoticeFragment's refresh layout, list and empty-state view from the inflated source by id,
 * throwing at once if any of them is missing or has the wrong type. unbind sets those fields back
 * to null and may be called only once.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  public NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.noticeLv = Utils.castView(Utils.findRequiredView(source, R.id.notice_lv, "field 'noticeLv'"), R.id.notice_lv, "field 'noticeLv'", ListView.class);
    target.notice_refresh = Utils.castView(Utils.findRequiredView(source, R.id.notice_refresh, "field 'notice_refresh'"), R.id.notice_refresh, "field 'notice_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    NoticeFragment target = this.target;
    // Because target is nulled before the fields, calling unbind a second time throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindRl = null;
    target.noticeLv = null;
    target.notice_refresh = null;
  }
}
