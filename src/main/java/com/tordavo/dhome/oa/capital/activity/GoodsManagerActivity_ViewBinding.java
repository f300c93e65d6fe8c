/*
 * Binds a GoodsManagerActivity to its layout. Each required view is found by id and typed into the
 * activity's fields, including the consumables tab strip and pager. Confirm, search and cancel all
 * route their clicks through a DebouncingOnClickListener into onClickView. unbind clears those
 * fields and detaches the three listeners, and it refuses to run a second time.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Returned to the activity's owner as an Unbinder, which gives it one call for tearing the
 * bindings down.
 */
public class GoodsManagerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind, and its null state is what the
   * second-unbind check relies on.
   */
  public GoodsManagerActivity target;

  /**
   * Only views with click listeners are remembered here, so unbind can reach them. This includes
   * cancel, which the activity never receives as a field.
   */
  public View confirmView;

  public View searchView;

  public View cancelView;

  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target, View source) {
    this.target = target;

    // The outer call casts the view found under the label "field 'header'" to TextView before it
    // is assigned.
    target.header = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.header, "field 'header'"), com.tordavo.dhome.oa.R.id.header, "field 'header'", TextView.class);
    View view;
    // The label names both the field and the method because this one view becomes target.confirm
    // and also receives the click listener below.
    view = Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.findRequiredViewAsType(view, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // The listener object holds the captured target, so until unbind runs, the confirm view keeps
    // the activity alive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.stance = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.stance, "field 'stance'"), com.tordavo.dhome.oa.R.id.stance, "field 'stance'", ImageView.class);
    view = Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.findRequiredViewAsType(view, com.tordavo.dhome.oa.R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.search_rl = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.search_rl, "field 'search_rl'"), com.tordavo.dhome.oa.R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.title_rl, "field 'title_rl'"), com.tordavo.dhome.oa.R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    // The tab strip and pager use the expendable_manager ids, and these must match the ones
    // declared on the activity's own @BindView fields.
    target.tabLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.expendable_manager_tablayout, "field 'tabLayout'"), com.tordavo.dhome.oa.R.id.expendable_manager_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.expendable_manager_viewpager, "field 'viewPager'"), com.tordavo.dhome.oa.R.id.expendable_manager_viewpager, "field 'viewPager'", ViewPager.class);
    target.edittext_search = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'"), com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // Cancel is bound for its click handler alone. The view is kept only in cancelView.
    view = Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    GoodsManagerActivity target = this.target;
    // The local copy is taken and this.target cleared first, so a repeated unbind throws here
    // instead of touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.edittext_search = null;

    // Detaching each listener releases the activity captured inside it. The view references are
    // then dropped as well.
    confirmView.setOnClickListener(null);
    confirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
