/*
 * Connects ClassActivity to its layout. Each required view is looked up in source and cast into
 * its field. The search and cancel views get click listeners that call onClickView. unbind clears
 * the fields and listeners, and a second call throws. The quoted description strings identify
 * which field or method each lookup serves.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

import butterknife.internal.Utils;

public class ClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs, which uses the null to refuse a second call.
   */
  public ClassActivity target;

  /**
   * Held only so that unbind can remove the listener set on the search view.
   */
  public View searchView;

  public View cancelView;

  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    View view;
    target.classGv = Utils.castView(Utils.findRequiredView(source, R.id.class_lv, "field 'classGv'"), R.id.class_lv, "field 'classGv'", MyListView.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // search is both a field and a click target. One lookup serves both, and the view is also kept
    // in searchView for unbind.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new ClassSearchClickListener(target));
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    // cancel has no field in the activity, so its view is kept only in cancelView.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new ClassCancelClickListener(target));
  }

  @Override
  public final void unbind() {
    ClassActivity target = this.target;
    // target is nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views from the layout.
    target.classGv = null;
    target.remindRl = null;
    target.edittext_search = null;
    target.search = null;
    target.stance = null;
    target.header = null;
    target.confirm = null;
    target.search_rl = null;
    target.title_rl = null;

    // Both listeners hold the activity, so removing them ends the views' references back to it.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
