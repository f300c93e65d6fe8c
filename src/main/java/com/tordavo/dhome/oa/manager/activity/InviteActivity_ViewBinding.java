/*
 * Connects InviteActivity to its inflated layout. Each required view is found under the source,
 * cast to the field's type and stored on the activity. The confirm and cancel views forward their
 * clicks to onClickView through debouncing listeners. unbind nulls every bound field and detaches
 * both listeners, and it can run only once.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the confirm and cancel views here so unbind can detach their listeners; cancel has no
 * matching field on the activity.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity traget;

  public View viewConfirm;

  public View viewCancel;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    traget = target;

    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.tv_noData = Utils.castView(Utils.findRequiredView(source, R.id.tv_noData, "field 'tv_noData'"), R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    // Confirm is both a field and a click source, so a single lookup serves both, and its
    // description names the field and the method.
    View view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    viewConfirm = view;
    // Clicks reach onClickView, whose switch handles only cancel, so a confirm click is ignored
    // there; initData also makes confirm invisible.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickView(source);
      }
    });
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'listView'"), R.id.fragment_lv, "field 'listView'", ListView.class);
    // Cancel is bound for its click alone, and the activity handles that click by finishing.
    viewCancel = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickView(source);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = traget;
    // Calling unbind a second time throws, because the first call nulls traget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    traget = null;

    target.refresh = null;
    target.header = null;
    target.tv_noData = null;
    target.stance = null;
    target.search = null;
    target.confirm = null;
    target.search_rl = null;
    target.title_rl = null;
    target.remindRl = null;
    target.edittext_search = null;
    target.listView = null;

    // The listeners are detached through the binding's own view fields, which still hold the views
    // after the activity's fields are cleared.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
