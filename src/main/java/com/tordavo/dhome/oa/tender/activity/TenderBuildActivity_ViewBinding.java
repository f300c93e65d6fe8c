/*
 * Binding for TenderBuildActivity, written in the form of the other *_ViewBinding classes from its
 * @BindView fields and @OnClick ids: each field is looked up in source by id and cast to its type,
 * and each click id gets a listener that calls onClickView. unbind clears both, once.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tordavo.dhome.oa.view.MyListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;

/**
 * Connects a TenderBuildActivity to its layout and later undoes that connection. The constructor
 * fills seventeen of the activity's view fields from source by id and gives eight views a
 * debouncing click listener, each passing the clicked view to target.onClickView. Those eight
 * views are also kept in this object's view_ fields, because six of them (cancel, the project,
 * type and time rows, appendix and image) have no field on the activity, and unbind would
 * otherwise have no way to reach them to remove their listeners. unbind nulls the same seventeen
 * fields, removes all eight listeners and may run only once.
 */
public class TenderBuildActivity_ViewBinding implements Unbinder {
  public TenderBuildActivity target;

  /**
   * One entry per click target, set in the constructor and read only by unbind; confirm and the
   * limit price type row are the only ones also stored on the activity.
   */
  public View view_cancel;
  public View view_confirm;
  public View view_tender_build_project_rl;
  public View view_tender_build_type_rl;
  public View view_tender_build_time_rl;
  public View view_tender_build_limit_price_type_rl;
  public View view_tender_build_appendix_tv;
  public View view_tender_build_image_tv;

  public TenderBuildActivity_ViewBinding(final TenderBuildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, so a missing id or a view
    // of another class fails at bind time with the quoted field description in the message.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.tender_build_project_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_project_tv, "field 'tender_build_project_tv'", TextView.class);
    // The name, unit, price and remarks views are bound as EditText, while the project, type,
    // limit price and start views are bound as TextView; the classes must match the layout's views
    // or the cast fails.
    target.tender_build_name_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_name_tv, "field 'tender_build_name_tv'", EditText.class);
    target.tender_build_unit_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_unit_tv, "field 'tender_build_unit_tv'", EditText.class);
    target.tender_build_second_unit_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_second_unit_tv, "field 'tender_build_second_unit_tv'", EditText.class);
    target.tender_build_limit_price_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_limit_price_tv, "field 'tender_build_limit_price_tv'", EditText.class);
    target.tender_build_bid_price_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_bid_price_tv, "field 'tender_build_bid_price_tv'", EditText.class);
    target.tender_build_remarks = Utils.findRequiredViewAsType(source, R.id.tender_build_remarks, "field 'tender_build_remarks'", EditText.class);
    target.tender_build_type_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_type_tv, "field 'tender_build_type_tv'", TextView.class);
    target.tender_build_limit_price = Utils.findRequiredViewAsType(source, R.id.tender_build_limit_price, "field 'tender_build_limit_price'", TextView.class);
    target.tender_build_limit_price_type_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_limit_price_type_tv, "field 'tender_build_limit_price_type_tv'", TextView.class);
    target.tender_build_limit_price_type_iv1 = Utils.findRequiredViewAsType(source, R.id.tender_build_limit_price_type_iv1, "field 'tender_build_limit_price_type_iv1'", ImageView.class);
    target.tender_build_limit_price_type_star5 = Utils.findRequiredViewAsType(source, R.id.tender_build_limit_price_type_star5, "field 'tender_build_limit_price_type_star5'", ImageView.class);
    target.tender_build_start_tv = Utils.findRequiredViewAsType(source, R.id.tender_build_start_tv, "field 'tender_build_start_tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    // cancel has no field, so its description names only the method, and the view is kept just to
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    view_cancel = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a quick
    // double tap on any bound view reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so the one onClickView handler can tell the eight
        // targets apart by its id.
        target.onClickView(p0);
      }
    });
    // confirm is both a field and a click target, so it takes findRequiredView and then castView,
    // and the uncast view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    view_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_build_project_rl, "method 'onClickView'");
    view_tender_build_project_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_build_type_rl, "method 'onClickView'");
    view_tender_build_type_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_build_time_rl, "method 'onClickView'");
    view_tender_build_time_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Like confirm, the limit price type row is stored on the activity as a LinearLayout and also
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.tender_build_limit_price_type_rl, "field 'tender_build_limit_price_type_rl' and method 'onClickView'");
    target.tender_build_limit_price_type_rl = Utils.castView(view, R.id.tender_build_limit_price_type_rl, "field 'tender_build_limit_price_type_rl'", LinearLayout.class);
    view_tender_build_limit_price_type_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_build_appendix_tv, "method 'onClickView'");
    view_tender_build_appendix_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_build_image_tv, "method 'onClickView'");
    view_tender_build_image_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TenderBuildActivity target = this.target;
    // A second call throws, because the first one set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the object can never be used again, even if a later
    // step in this method throws.
    this.target = null;

    // Nulls exactly the seventeen fields the constructor set; a field added to the constructor
    // must also be cleared here.
    target.header = null;
    target.confirm = null;
    target.tender_build_project_tv = null;
    target.tender_build_name_tv = null;
    target.tender_build_unit_tv = null;
    target.tender_build_second_unit_tv = null;
    target.tender_build_limit_price_tv = null;
    target.tender_build_bid_price_tv = null;
    target.tender_build_remarks = null;
    target.tender_build_type_tv = null;
    target.tender_build_limit_price = null;
    target.tender_build_limit_price_type_tv = null;
    target.tender_build_limit_price_type_iv1 = null;
    target.tender_build_limit_price_type_rl = null;
    target.tender_build_limit_price_type_star5 = null;
    target.tender_build_start_tv = null;
    target.listView = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // keeping the activity reachable after unbind.
    view_cancel.setOnClickListener(null);
    view_cancel = null;
    view_confirm.setOnClickListener(null);
    view_confirm = null;
    view_tender_build_project_rl.setOnClickListener(null);
    view_tender_build_project_rl = null;
    view_tender_build_type_rl.setOnClickListener(null);
    view_tender_build_type_rl = null;
    view_tender_build_time_rl.setOnClickListener(null);
    view_tender_build_time_rl = null;
    view_tender_build_limit_price_type_rl.setOnClickListener(null);
    view_tender_build_limit_price_type_rl = null;
    view_tender_build_appendix_tv.setOnClickListener(null);
    view_tender_build_appendix_tv = null;
    view_tender_build_image_tv.setOnClickListener(null);
    view_tender_build_image_tv = null;
  }
}
