/*
 * Wires InvoiceActivity's views and click handling to a given root view. The constructor looks up
 * each view by id in source, casts it to the field's widget type and stores it on the target. It
 * also attaches listeners to the search and cancel views that forward to target.onClickView.
 * unbind reverses all of this, clearing every injected field and both listeners, and may run only
 * once per binding.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null here as a second call.
   */
  public InvoiceActivity target;

  /**
   * Kept only so unbind can detach the cancel listener, since the cancel view is not stored on the
   * activity.
   */
  public View viewCancel;

  public View viewSearch;

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
    // Search both fills target.search and gets a click listener, so the looked-up view is held in
    // view and reused instead of being found twice.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new InvoiceSearchClickListener(target));
    target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.invoice_tablayout, "field 'tabLayout'"), R.id.invoice_tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.invoice_viewpager, "field 'viewPager'"), R.id.invoice_viewpager, "field 'viewPager'", ViewPager.class);
    // Cancel has no field on the activity and is looked up only to attach its listener; both
    // listeners route to the same onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new InvoiceCancelClickListener(target));
  }

  @Override
  public final void unbind() {
    InvoiceActivity target = this.target;
    // The null check comes first, so a second unbind throws before touching any field or listener.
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

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
