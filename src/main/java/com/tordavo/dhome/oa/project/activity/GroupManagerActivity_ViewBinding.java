/*
 * Fills GroupManagerActivity's view fields from a source view and routes clicks on search and
 * cancel to onClickView. The search and cancel views are stored so that unbind can remove their
 * listeners, and unbind also nulls every bound field. Calling unbind twice throws.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GroupManagerActivity_ViewBinding implements Unbinder {
  public GroupManagerActivity target;

  public View searchView;

  public View cancelView;

  /**
   * Every field the activity reads in initData is assigned here, so this must run before initData.
   */
  public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
    this.target = target;

    View view;
    target.header = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    // Confirm is bound only as a field and gets no click listener, which matches onClickView
    // handling just search and cancel.
    target.confirm = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // One lookup provides both the search field and its click source.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = butterknife.internal.Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.search_rl = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.tabLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.group_manager_tablayout, "field 'tabLayout'"), R.id.group_manager_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.group_manager_viewpager, "field 'viewPager'"), R.id.group_manager_viewpager, "field 'viewPager'", ViewPager.class);
    target.edittext_search = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // Cancel has no field on the activity and is wired only for clicks.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagerActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail here.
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

    // Detaching the listeners keeps the views from calling onClickView after the fields are
    // cleared.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
