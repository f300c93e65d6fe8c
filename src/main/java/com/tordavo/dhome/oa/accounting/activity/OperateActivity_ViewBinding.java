/*
 * Binds OperateActivity's title bar, search box, tab layout and view pager from the given root
 * view by id, casting each to its field's type. It attaches click listeners on search and cancel
 * that forward to onClickView. unbind clears the fields and detaches both listeners, and a second
 * call throws.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OperateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public OperateActivity target;

  public View viewCancel;

  /**
   * Kept so unbind can detach the search listener from the same view it was set on.
   */
  public View viewSearch;

  public OperateActivity_ViewBinding(final OperateActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // Search is both a field and a click target, so the view is found once, cast into
    // target.search and then given OperateSearchClickListener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new OperateSearchClickListener(target));
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.operate_tablayout, "field 'tabLayout'"), R.id.operate_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    // OperateActivity.initData calls setAdapter on viewPager and setViewPager on tabLayout, so
    // both bindings must already be in place.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.operate_viewpager, "field 'viewPager'"), R.id.operate_viewpager, "field 'viewPager'", ViewPager.class);
    // Cancel is looked up only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new OperateCancelClickListener(target));
  }

  @Override
  public final void unbind() {
    OperateActivity target = this.target;
    // Rejects reuse before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are detached last, through the kept views, since target holds no cancel field.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
