/*
 * Connects BusinessActivity to its layout. The constructor looks up each required view in source
 * and casts it into the matching activity field. It also gives the cancel view a listener that
 * calls onClickView. unbind undoes all of this and may run only once. The quoted description
 * strings identify which field or method each lookup serves.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.Utils;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind relies on the null to detect a second
   * call.
   */
  public BusinessActivity target;

  /**
   * Held only so that unbind can remove the listener set on the cancel view.
   */
  public View cancelView;

  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.expendable_manager_tablayout, "field 'tabLayout'"), R.id.expendable_manager_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.expendable_manager_viewpager, "field 'viewPager'"), R.id.expendable_manager_viewpager, "field 'viewPager'", ViewPager.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // cancel has no field in the activity, so this lookup exists only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new BusinessCancelClickListener(target));
  }

  @Override
  public final void unbind() {
    BusinessActivity target = this.target;
    // The first unbind cleared target, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views from the layout.
    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.edittext_search = null;

    // The listener holds the activity, so removing it ends the cancel view's reference back to the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
