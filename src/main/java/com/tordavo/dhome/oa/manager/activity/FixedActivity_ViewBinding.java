/*
 * Connects FixedActivity's annotated fields, including src, to views in the inflated layout, and
 * routes clicks on the search and cancel ids to onClickView through debouncing listeners. The
 * constructor finds each id with findRequiredView and casts it to the field's type. A missing id
 * or a wrong type fails at construction instead of leaving a null field. unbind clears every
 * field, detaches both listeners and may run only once per binding; after it, FixedActivity must
 * not use its bound views.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FixedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  public FixedActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  public View searchView;

  /**
   * Cancel is bound only for its click, so this is the sole reference kept to it.
   */
  public View cancelView;

  public FixedActivity_ViewBinding(final FixedActivity target, View source) {
    this.target = target;

    View view;
    target.src = Utils.castView(Utils.findRequiredView(source, R.id.src, "field 'src'"), R.id.src, "field 'src'", ImageView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // Search serves as both field and click source, so one lookup fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new FixedSearchClickListener(target));
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new FixedCancelClickListener(target));
  }

  @Override
  public void unbind() {
    FixedActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.lv = null;
    target.refresh = null;

    // Detaching the listeners means the views no longer reference the activity through them.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
