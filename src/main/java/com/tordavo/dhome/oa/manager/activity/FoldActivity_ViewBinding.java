/*
 * Connects FoldActivity's annotated fields and its cancel click handler to the views of the
 * inflated layout, and can undo that link. The constructor looks up each id in source with
 * Butterknife's required-view lookup, casts the view to the field's declared type and stores it on
 * the target, then wires the cancel view to a FoldCancelListener. unbind clears the same fields
 * and removes that listener.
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

public class FoldActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null target marks the bindings as already cleared.
   */
  public FoldActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  public View cancelView;

  public FoldActivity_ViewBinding(final FoldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent from source or the view has a different type, so the
    // layout must contain every bound id.
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'listView'"), R.id.fragment_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new FoldCancelListener(target));
  }

  @Override
  public final void unbind() {
    FoldActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.header = null;
    target.stance = null;
    target.search = null;
    target.confirm = null;
    target.search_rl = null;
    target.title_rl = null;
    target.remindRl = null;
    target.edittext_search = null;
    target.listView = null;

    // Removing the listener drops the view's path to the activity held by FoldCancelListener.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
