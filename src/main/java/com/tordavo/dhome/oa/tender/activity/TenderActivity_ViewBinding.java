/*
 * Binding for TenderActivity, written in the form of AccountActivity_ViewBinding (confirm is also
 * a click target). The constructor looks up each view in source by id, stores it in
 * the matching target field, and installs click listeners on search and cancel that call
 * onClickView. unbind undoes this by nulling the fields and removing both listeners. The object
 * keeps target and the two clicked views so that unbind can reverse exactly what the constructor
 * set, and it may be called only once.
 */
package com.tordavo.dhome.oa.tender.activity;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TenderActivity_ViewBinding implements Unbinder {
  public TenderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the search view.
   */
  public View viewSearch;

  public View viewCancel;

  public View viewConfirm;

  public TenderActivity_ViewBinding(final TenderActivity target, View source) {
    this.target = target;

    View view;
    // Each field takes two Utils calls, b on source and then a on the result, with the id, a
    // description naming the bound field, and the field's class.
    view = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stance, "field 'stance'");
    target.stance = Utils.castView(view, R.id.stance, "field 'stance'", ImageView.class);
    // search is both a field and a click target, so its description names the method as well and
    // its view is kept in viewSearch.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    // The DebouncingOnClickListener subclass overrides a to pass the clicked view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'");
    target.search_rl = Utils.castView(view, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.title_rl = Utils.castView(view, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'");
    target.edittext_search = Utils.castView(view, R.id.edittext_search, "field 'edittext_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tender_tablayout, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.tender_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tender_viewpager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.tender_viewpager, "field 'viewPager'", ViewPager.class);
    // cancel has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    TenderActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.edittext_search = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
