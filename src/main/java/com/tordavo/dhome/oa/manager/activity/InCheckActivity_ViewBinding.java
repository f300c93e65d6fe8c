/*
 * Wires an InCheckActivity to its inflated layout. The constructor finds each required view under
 * the source view, casts it to the field's widget type and stores it on the activity. It also
 * hooks the search and cancel views to the activity's onClickView through debouncing listeners.
 * unbind reverses all of this: it clears the activity's view fields and detaches both listeners,
 * and it can run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the two clickable views in its own fields because cancel has no field on the activity, and
 * unbind needs both of them to remove their listeners.
 */
public class InCheckActivity_ViewBinding implements Unbinder {
  public InCheckActivity traget;

  public View viewSearch;

  public View viewCancel;

  public InCheckActivity_ViewBinding(final InCheckActivity target, View source) {
    traget = target;

    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // The search view is looked up once and used twice, as the activity's search field and as a
    // click source, so the description names both uses; a missing id makes findRequiredView fail
    // with this text.
    View view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickView(source);
      }
    });
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'listView'"), R.id.fragment_lv, "field 'listView'", ListView.class);
    // Cancel is bound only for its click, so nothing on the activity is assigned and the only
    // reference to the view is viewCancel.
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
    InCheckActivity target = traget;
    // A second call finds traget already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    traget = null;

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

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
