/*
 * Wires TrendFragment to its layout. The constructor finds each required view under source by id,
 * casts it to the field's type and stores it on the fragment. It then gives five rows a debouncing
 * click listener, and all five lead to fragment.onClickView. The five clickable views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind may run only once;
 * it nulls every injected field and listener.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public TrendFragment fragment;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the other four View fields below.
   */
  public View noticeRl;

  public View newRl;

  public View activityRl;

  public View circleRl;

  public View trendSelect;

  /**
   * findRequiredView throws IllegalStateException naming the quoted field or method if the id is
   * absent in source, and castView throws likewise if the view has another class. A missing or
   * retyped view therefore fails at bind time, not on first use.
   */
  public TrendFragment_ViewBinding(final TrendFragment fragment, View source) {
    this.fragment = fragment;

    fragment.webprogress = Utils.castView(Utils.findRequiredView(source, R.id.webprogress, "field 'webprogress'"), R.id.webprogress, "field 'webprogress'", ProgressBar.class);
    fragment.webView = Utils.castView(Utils.findRequiredView(source, R.id.trend_webview, "field 'webView'"), R.id.trend_webview, "field 'webView'", WebView.class);
    fragment.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    fragment.trend_refresh = Utils.castView(Utils.findRequiredView(source, R.id.trend_refresh, "field 'trend_refresh'"), R.id.trend_refresh, "field 'trend_refresh'", SmartRefreshLayout.class);
    fragment.trendLv = Utils.castView(Utils.findRequiredView(source, R.id.trend_lv, "field 'trendLv'"), R.id.trend_lv, "field 'trendLv'", MyListView.class);
    fragment.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbarLayout, "field 'appbar'"), R.id.appbarLayout, "field 'appbar'", AppBarLayout.class);
    fragment.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.trend_coordinatorLayout, "field 'coordinatorLayout'"), R.id.trend_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    fragment.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    fragment.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", LinearLayout.class);
    fragment.tv_ll = Utils.castView(Utils.findRequiredView(source, R.id.tv_ll, "field 'tv_ll'"), R.id.tv_ll, "field 'tv_ll'", LinearLayout.class);
    fragment.edittext_select_rl = Utils.castView(Utils.findRequiredView(source, R.id.trend_edittext_select_rl, "field 'edittext_select_rl'"), R.id.trend_edittext_select_rl, "field 'edittext_select_rl'", RelativeLayout.class);
    fragment.edittext_select = Utils.castView(Utils.findRequiredView(source, R.id.trend_edittext_select, "field 'edittext_select'"), R.id.trend_edittext_select, "field 'edittext_select'", EditText.class);
    // These views stay plain View since only setOnClickListener is called on them; all five
    // listeners forward to the same onClickView, which must tell them apart by the clicked view.
    noticeRl = Utils.findRequiredView(source, R.id.notice_rl, "method 'onClickView'");
    noticeRl.setOnClickListener(new NoticeClickListener(fragment));
    newRl = Utils.findRequiredView(source, R.id.new_rl, "method 'onClickView'");
    newRl.setOnClickListener(new NewRlClickListener(fragment));
    activityRl = Utils.findRequiredView(source, R.id.activity_rl, "method 'onClickView'");
    activityRl.setOnClickListener(new ActivityRlClickListener(fragment));
    circleRl = Utils.findRequiredView(source, R.id.circle_rl, "method 'onClickView'");
    circleRl.setOnClickListener(new CircleRlClickListener(fragment));
    trendSelect = Utils.findRequiredView(source, R.id.trend_select, "method 'onClickView'");
    trendSelect.setOnClickListener(new TrendSelectClickListener(fragment));
  }

  @Override
  public final void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method still reaches the
    // fragment while this object already counts as unbound.
    TrendFragment fragment = this.fragment;
    // A second call finds null here and throws instead of touching the already cleared click views
    // below.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.webprogress = null;
    fragment.webView = null;
    fragment.remindRl = null;
    fragment.trend_refresh = null;
    fragment.trendLv = null;
    fragment.appbar = null;
    fragment.toolbar = null;
    fragment.coordinatorLayout = null;
    fragment.scrollView = null;
    fragment.title = null;
    fragment.tv_ll = null;
    fragment.edittext_select_rl = null;
    fragment.edittext_select = null;

    // Each listener is removed before its reference is dropped; a view that outlives the binding
    // would otherwise keep the listener, and through it the fragment, reachable.
    noticeRl.setOnClickListener(null);
    noticeRl = null;
    newRl.setOnClickListener(null);
    newRl = null;
    activityRl.setOnClickListener(null);
    activityRl = null;
    circleRl.setOnClickListener(null);
    circleRl = null;
    trendSelect.setOnClickListener(null);
    trendSelect = null;
  }
}
