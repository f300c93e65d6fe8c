/*
 * Connects ProjectDetailActivity's header, tab layout and pager to the views found by id under
 * source, and sends cancel clicks to onClickView. unbind can run only once: it nulls every field
 * and detaches the click listener.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  public ProjectDetailActivity target;

  /**
   * The cancel view is kept so unbind can remove the listener set on it.
   */
  public View cancelView;

  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // has another type.
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_tablayout, "field 'tabLayout'"), R.id.project_detail_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_viewpager, "field 'viewPager'"), R.id.project_detail_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    // The debouncing listener drops quick repeat taps, so a double tap closes the screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second unbind fails here rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener stops the cancel view from keeping a reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
