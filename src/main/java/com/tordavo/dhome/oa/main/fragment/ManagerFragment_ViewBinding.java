/*
 * Binds ManagerFragment's six view fields from the inflated layout and attaches click listeners to
 * approval_rl and apply_rl that forward to onClickView. unbind reverses both. The two clickable
 * views have no field on the fragment, so this object keeps them itself in order to detach their
 * listeners later.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ManagerFragment_ViewBinding implements Unbinder {
  public ManagerFragment target;

  public View approvalView;

  public View applyView;

  /**
   * Several ids differ from the field names: appbar comes from appbar_manager_Layout and tv_ll
   * from tv_manager_ll. A rename on either side needs the matching change here.
   */
  @UiThread
  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    View view;
    target.manager_refresh = Utils.castView(Utils.findRequiredView(source, R.id.manager_refresh, "field 'manager_refresh'"), R.id.manager_refresh, "field 'manager_refresh'", SmartRefreshLayout.class);
    target.managerLv = Utils.castView(Utils.findRequiredView(source, R.id.manager_lv, "field 'managerLv'"), R.id.manager_lv, "field 'managerLv'", MyListView.class);
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar_manager_Layout, "field 'appbar'"), R.id.appbar_manager_Layout, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", LinearLayout.class);
    target.tv_ll = Utils.castView(Utils.findRequiredView(source, R.id.tv_manager_ll, "field 'tv_ll'"), R.id.tv_manager_ll, "field 'tv_ll'", LinearLayout.class);
    // Looked up only for its click listener; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.approval_rl, "method 'onClickView'");
    approvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_rl, "method 'onClickView'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Sets its own target reference to null first, so a second call throws IllegalStateException. It
   * then clears the fragment's fields and removes both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manager_refresh = null;
    target.managerLv = null;
    target.appbar = null;
    target.scrollView = null;
    target.title = null;
    target.tv_ll = null;

    // Replacing the listener drops the anonymous class that captured the fragment. After this,
    // neither view refers to it.
    approvalView.setOnClickListener(null);
    approvalView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
