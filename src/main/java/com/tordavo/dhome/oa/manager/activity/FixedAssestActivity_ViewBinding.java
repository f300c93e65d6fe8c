/*
 * Connects FixedAssestActivity's view fields to the views found by id under source, and sends
 * clicks on the search and cancel views to onClickView. findRequiredView and castView throw if a
 * view is missing or has the wrong type, so the layout must contain every id used here. unbind
 * reverses the binding once: it nulls each field, detaches the two click listeners and rejects a
 * second call.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FixedAssestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks the binding as
   * released.
   */
  public FixedAssestActivity target;

  /**
   * Kept so that unbind can detach the click listener from the search view.
   */
  public View searchView;

  /**
   * Kept for the same reason for the cancel view, which has no field on the activity.
   */
  public View cancelView;

  public FixedAssestActivity_ViewBinding(final FixedAssestActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a click listener.
    View view;
    target.src = Utils.castView(Utils.findRequiredView(source, R.id.src, "field 'src'"), R.id.src, "field 'src'", ImageView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // The search view is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap toggles the search bar
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fixed_assest_refresh, "field 'refresh'"), R.id.fixed_assest_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.eLv = Utils.castView(Utils.findRequiredView(source, R.id.fixed_assest_lv, "field 'eLv'"), R.id.fixed_assest_lv, "field 'eLv'", ExpandableListView.class);
    // Cancel is bound only for its click; there is no activity field for it.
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
    FixedAssestActivity target = this.target;
    // A second unbind fails here instead of acting on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.src = null;
    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.remindRl = null;
    target.refresh = null;
    target.eLv = null;

    // Detaching the listeners drops the views' references to target through the click callbacks.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
