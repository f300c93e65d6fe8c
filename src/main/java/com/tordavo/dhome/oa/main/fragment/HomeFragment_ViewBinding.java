/*
 * Binds the home screen's views from an inflated layout onto a HomeFragment and later releases
 * them. The constructor looks up each view by id, casts it to the type of the fragment field and
 * stores it there. Two of those views, park_show and circle_layout, also get click listeners that
 * forward to target.onClickView. Those two views are also kept in this object's own fields so that
 * unbind can detach the listeners. unbind is meant to run once after construction: it clears every
 * field the constructor set and both listeners, and a second call throws.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.adapter.VerticalBannerView;
import com.tordavo.dhome.oa.utils.scroll.AutoPollRecyclerView;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.CirclePercentView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and set to null there. That null is how a repeated unbind
   * is detected.
   */
  public HomeFragment target;

  /**
   * Kept only so unbind can remove the listener on park_show. By that point the fragment's
   * park_show field has already been set to null, so this is the only remaining reference.
   */
  public View parkShowView;

  public View circleLayoutView;

  /**
   * Runs on the UI thread. The two clickable views use a three-step sequence: look up once, cast
   * into the fragment field, then keep the same instance here and attach the listener. This keeps
   * the field and the listener on one view object.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local variable is reused by both clickable views, so each lookup result is used for its
    // field, its kept reference and its listener.
    View view;
    target.home_refresh = Utils.castView(Utils.findRequiredView(source, R.id.home_refresh, "field 'home_refresh'"), R.id.home_refresh, "field 'home_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.park_show, "field 'park_show' and method 'onClickView'");
    target.park_show = Utils.castView(view, R.id.park_show, "field 'park_show'", ImageView.class);
    parkShowView = view;
    // doClick passes the clicked view to onClickView, and the fragment tells views apart by id.
    // The anonymous class captures target, which is why unbind has to remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.park_layout = Utils.castView(Utils.findRequiredView(source, R.id.park_layout, "field 'park_layout'"), R.id.park_layout, "field 'park_layout'", LinearLayout.class);
    target.park_circle_progress = Utils.castView(Utils.findRequiredView(source, R.id.park_circle_progress, "field 'park_circle_progress'"), R.id.park_circle_progress, "field 'park_circle_progress'", CirclePercentView.class);
    target.park_car_use = Utils.castView(Utils.findRequiredView(source, R.id.park_car_use, "field 'park_car_use'"), R.id.park_car_use, "field 'park_car_use'", TextView.class);
    target.park_car_residue = Utils.castView(Utils.findRequiredView(source, R.id.park_car_residue, "field 'park_car_residue'"), R.id.park_car_residue, "field 'park_car_residue'", TextView.class);
    target.park_user_count = Utils.castView(Utils.findRequiredView(source, R.id.park_user_count, "field 'park_user_count'"), R.id.park_user_count, "field 'park_user_count'", TextView.class);
    target.park_residue_count = Utils.castView(Utils.findRequiredView(source, R.id.park_residue_count, "field 'park_residue_count'"), R.id.park_residue_count, "field 'park_residue_count'", TextView.class);
    // Same pattern as park_show: circle_layout is both the fragment's LinearLayout field and a
    // click source for onClickView.
    view = Utils.findRequiredView(source, R.id.circle_layout, "field 'circle_layout' and method 'onClickView'");
    target.circle_layout = Utils.castView(view, R.id.circle_layout, "field 'circle_layout'", LinearLayout.class);
    circleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.circle_icon = Utils.castView(Utils.findRequiredView(source, R.id.circle_icon, "field 'circle_icon'"), R.id.circle_icon, "field 'circle_icon'", CircleImageView.class);
    target.circle_like_status = Utils.castView(Utils.findRequiredView(source, R.id.circle_like_status, "field 'circle_like_status'"), R.id.circle_like_status, "field 'circle_like_status'", ImageView.class);
    target.circle_name = Utils.castView(Utils.findRequiredView(source, R.id.circle_name, "field 'circle_name'"), R.id.circle_name, "field 'circle_name'", TextView.class);
    target.circle_depart = Utils.castView(Utils.findRequiredView(source, R.id.circle_depart, "field 'circle_depart'"), R.id.circle_depart, "field 'circle_depart'", TextView.class);
    target.circle_time = Utils.castView(Utils.findRequiredView(source, R.id.circle_time, "field 'circle_time'"), R.id.circle_time, "field 'circle_time'", TextView.class);
    target.circle_content = Utils.castView(Utils.findRequiredView(source, R.id.circle_content, "field 'circle_content'"), R.id.circle_content, "field 'circle_content'", TextView.class);
    target.circle_gv = Utils.castView(Utils.findRequiredView(source, R.id.circle_gv, "field 'circle_gv'"), R.id.circle_gv, "field 'circle_gv'", GridView.class);
    target.circle_good_count = Utils.castView(Utils.findRequiredView(source, R.id.circle_good_count, "field 'circle_good_count'"), R.id.circle_good_count, "field 'circle_good_count'", TextView.class);
    target.circle_comment_tv = Utils.castView(Utils.findRequiredView(source, R.id.circle_comment_tv, "field 'circle_comment_tv'"), R.id.circle_comment_tv, "field 'circle_comment_tv'", TextView.class);
    target.daily_layout = Utils.castView(Utils.findRequiredView(source, R.id.daily_layout, "field 'daily_layout'"), R.id.daily_layout, "field 'daily_layout'", LinearLayout.class);
    // The field name and the id differ here. recyclerView is bound from auto_rv, and on the next
    // line sign_bannerView is bound from daily_sign_bannerView, so renaming either side needs this
    // code changed to match.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.auto_rv, "field 'recyclerView'"), R.id.auto_rv, "field 'recyclerView'", AutoPollRecyclerView.class);
    target.sign_bannerView = Utils.castView(Utils.findRequiredView(source, R.id.daily_sign_bannerView, "field 'sign_bannerView'"), R.id.daily_sign_bannerView, "field 'sign_bannerView'", VerticalBannerView.class);
    target.fragment_home_short_name = Utils.castView(Utils.findRequiredView(source, R.id.fragment_home_short_name, "field 'fragment_home_short_name'"), R.id.fragment_home_short_name, "field 'fragment_home_short_name'", TextView.class);
    target.home_org_name = Utils.castView(Utils.findRequiredView(source, R.id.home_org_name, "field 'home_org_name'"), R.id.home_org_name, "field 'home_org_name'", TextView.class);
    target.applyLv = Utils.castView(Utils.findRequiredView(source, R.id.applyLv, "field 'applyLv'"), R.id.applyLv, "field 'applyLv'", GridView.class);
    // appbar is bound from the id appbarLayout, and below it title and tv_ll are bound as
    // LinearLayout. Changing a layout element's type would no longer match these casts.
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbarLayout, "field 'appbar'"), R.id.appbarLayout, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", LinearLayout.class);
    target.tv_ll = Utils.castView(Utils.findRequiredView(source, R.id.tv_ll, "field 'tv_ll'"), R.id.tv_ll, "field 'tv_ll'", LinearLayout.class);
  }

  /**
   * Tears down in a fixed order. It first takes target into a local and sets the stored reference
   * to null, so any second call reaches the throw. It then clears every view field on the
   * fragment, and finally detaches the two listeners through the kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_refresh = null;
    target.park_show = null;
    target.park_layout = null;
    target.park_circle_progress = null;
    target.park_car_use = null;
    target.park_car_residue = null;
    target.park_user_count = null;
    target.park_residue_count = null;
    target.circle_layout = null;
    target.circle_icon = null;
    target.circle_like_status = null;
    target.circle_name = null;
    target.circle_depart = null;
    target.circle_time = null;
    target.circle_content = null;
    target.circle_gv = null;
    target.circle_good_count = null;
    target.circle_comment_tv = null;
    target.daily_layout = null;
    target.recyclerView = null;
    target.sign_bannerView = null;
    target.fragment_home_short_name = null;
    target.home_org_name = null;
    target.applyLv = null;
    target.appbar = null;
    target.scrollView = null;
    target.title = null;
    target.tv_ll = null;

    // Passing null replaces the listener that captured the fragment, so the view no longer refers
    // to it. Both references were assigned before their listeners were set, so they are non-null
    // after a completed constructor.
    parkShowView.setOnClickListener(null);
    parkShowView = null;
    circleLayoutView.setOnClickListener(null);
    circleLayoutView = null;
  }
}
