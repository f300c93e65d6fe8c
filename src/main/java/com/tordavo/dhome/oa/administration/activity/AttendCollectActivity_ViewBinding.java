/*
 * Fills AttendCollectActivity's header, confirm icon, tab layout and pager fields from the
 * inflated layout, and sends clicks on the cancel view to onClickView. The cancel view has no
 * field on the activity, so it is kept here for unbind. unbind works once: it clears the four
 * fields and removes the listener, and a second call throws IllegalStateException because target
 * is already null.
 */
package com.tordavo.dhome.oa.administration.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AttendCollectActivity_ViewBinding implements Unbinder {
  public AttendCollectActivity target;

  /**
   * Held only so unbind can detach the listener later.
   */
  public View cancelView;

  public AttendCollectActivity_ViewBinding(final AttendCollectActivity target, View source) {
    this.target = target;

    View view;
    // find each required view, then cast it to the field's type
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.attend_collect_tablayout, "field 'tabLayout'"), R.id.attend_collect_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.attend_collect_viewpager, "field 'viewPager'"), R.id.attend_collect_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast instead of clearing the fields twice.
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.tabLayout = null;
    target.viewPager = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
