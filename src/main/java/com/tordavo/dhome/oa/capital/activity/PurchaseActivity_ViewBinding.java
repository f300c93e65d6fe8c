/*
 * Connects a PurchaseActivity to its layout. The constructor finds the list, refresh layout,
 * empty-state view, title and search bars by id and assigns them to the activity with their
 * declared types. It routes clicks on confirm, search and cancel through DebouncingOnClickListener
 * into onClickView. unbind nulls those activity fields and removes the three listeners, and throws
 * if the bindings were already cleared.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Acts as the butterknife Unbinder for PurchaseActivity, so releasing the views takes a single
 * unbind call.
 */
public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the bindings as cleared.
   */
  public PurchaseActivity target;

  /**
   * These three views are held so their listeners can be removed. cancelView exists only for that
   * purpose, since the activity has no cancel field.
   */
  public View confirmView;

  public View searchView;

  public View cancelView;

  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.header, "field 'header'"), com.tordavo.dhome.oa.R.id.header, "field 'header'", TextView.class);
    View view;
    // This lookup serves two bindings, the confirm field and the onClickView handler, which is why
    // one view object is both assigned and given a listener.
    view = Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.findRequiredViewAsType(view, com.tordavo.dhome.oa.R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // The listener closes over the constructor's target, so the view holds the activity until the
    // listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // remindRl, lv and refresh are the views the activity toggles and fills when purchase results
    // arrive. Each one is typed to match its activity field.
    target.remindRl = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.remindRl, "field 'remindRl'"), com.tordavo.dhome.oa.R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.fragment_lv, "field 'lv'"), com.tordavo.dhome.oa.R.id.fragment_lv, "field 'lv'", ListView.class);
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
    target.edittext_search = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'"), com.tordavo.dhome.oa.R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.tordavo.dhome.oa.R.id.fragment_refresh, "field 'refresh'"), com.tordavo.dhome.oa.R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Cancel is looked up under the label "method 'onClickView'" only, and is stored solely in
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
    PurchaseActivity target = this.target;
    // Because this.target is cleared right after this check, a second unbind fails here before it
    // can reach the null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.remindRl = null;
    target.lv = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.refresh = null;

    // Clearing the listeners lets the activity be released even if the views outlive it.
    confirmView.setOnClickListener(null);
    confirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
