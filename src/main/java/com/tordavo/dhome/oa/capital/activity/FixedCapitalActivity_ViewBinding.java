/*
 * Wires a FixedCapitalActivity to its inflated layout. The constructor finds each view under the
 * given source by resource id and stores it in the activity's fields. It also attaches click
 * listeners to the confirm, search and cancel views, and each listener forwards to the activity's
 * onClickView. unbind reverses all of this by clearing the activity's view fields and the three
 * listeners, and it may run only once per binding.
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
 * Implements butterknife's Unbinder, so whoever holds this object can release every binding with
 * one unbind call.
 */
public class FixedCapitalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public FixedCapitalActivity target;

  /**
   * Views that carry listeners are also kept here, apart from the activity's fields, so unbind can
   * detach them later. cancelView has no matching activity field at all.
   */
  public View confirmView;

  public View searchView;

  public View cancelView;

  public FixedCapitalActivity_ViewBinding(FixedCapitalActivity target, View source) {
    this.target = target;

    // Each lookup passes a label naming the field, and the handler if there is one, that the view
    // serves. The found view is then narrowed to the field's declared type, here TextView.
    target.header = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.header, "field 'header'"), com.tordavo.dhome.oa.R.id.header, "field 'header'", TextView.class);
    View view;
    // A single lookup serves both the confirm field and its click handler, so the same View is
    // typed, remembered in confirmView and given a listener.
    view = Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.findRequiredViewAsType(view, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // The anonymous listener captures the constructor's target parameter, so it keeps the activity
    // reachable until unbind removes it.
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
    target.tabLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.fixed_capital_tablayout, "field 'tabLayout'"), com.tordavo.dhome.oa.R.id.fixed_capital_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.fixed_capital_viewpager, "field 'viewPager'"), com.tordavo.dhome.oa.R.id.fixed_capital_viewpager, "field 'viewPager'", ViewPager.class);
    target.edittext_search = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'"), com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // Cancel is looked up only for its click handler. Nothing is assigned to the activity, only to
    // cancelView.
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
    FixedCapitalActivity target = this.target;
    // this.target is nulled before anything else, so any later unbind call fails at this check
    // rather than running the cleanup a second time.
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

    // Removing the listeners drops their captured reference to the activity. The order among the
    // three views does not matter.
    confirmView.setOnClickListener(null);
    confirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
