/*
 * Binds MoreActivity's views from the inflated layout and forwards clicks on cancel and search to
 * onClickView, in the form of the other *_ViewBinding classes. unbind reverses both.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;

/**
 * Each binding serves one MoreActivity instance, and its constructor must run after the layout
 * holding all the looked-up ids has been inflated into source.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here also marks a binding that has already been undone; the check
   * there relies on it.
   */
  public MoreActivity target;

  /**
   * The cancel view has no field on the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  public View cancelView;

  /**
   * Kept apart from target.search so the listener can still be detached after unbind has nulled
   * that field.
   */
  public View searchView;

  /**
   * Each required lookup throws if its id is missing from source, and each cast throws if the view
   * has another class, so a layout mismatch fails here instead of later at first use.
   */
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    // Search is both a field and a click target, so the one view found here is cast, stored on the
    // activity and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // Cancel is looked up only for its click, so no cast to a widget class is needed.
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
    MoreActivity target = this.target;
    // A second unbind call is refused with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.search = null;
    target.stance = null;
    target.header = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
