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

import app.init.b_2;
import app.init.c_2;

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
    target.title = c_2.a(c_2.b(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    target.confirm = c_2.a(c_2.b(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.tabLayout = c_2.a(c_2.b(source, R.id.attend_collect_tablayout, "field 'tabLayout'"), R.id.attend_collect_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = c_2.a(c_2.b(source, R.id.attend_collect_viewpager, "field 'viewPager'"), R.id.attend_collect_viewpager, "field 'viewPager'", ViewPager.class);
    view = c_2.b(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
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
