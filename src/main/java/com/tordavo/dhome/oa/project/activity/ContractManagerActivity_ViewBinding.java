/*
 * Fills ContractManagerActivity's view fields from a source view and routes clicks on search,
 * cancel and confirm to onClickView. The three clicked views are kept here so that unbind can
 * detach their listeners and clear every bound field. unbind works only once per binding.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractManagerActivity_ViewBinding implements Unbinder {
  public ContractManagerActivity target;

  /**
   * Kept only so that unbind can remove the listener; searchView, cancelView and confirmView
   * follow the same pattern.
   */
  public View searchView;

  public View cancelView;

  public View confirmView;

  public ContractManagerActivity_ViewBinding(final ContractManagerActivity target, View source) {
    this.target = target;

    View view;
    target.refresh = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.stance = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // The search view is looked up once and used both as the activity's search field and as a
    // click source.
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
    target.edittext_search = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.listView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.fragment_lv, "field 'listView'"), R.id.fragment_lv, "field 'listView'", ListView.class);
    // Cancel and confirm are click sources only; the activity holds no field for them.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm, "method 'onClickView'");
    confirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  public void unbind() {
    ContractManagerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.header = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.listView = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
