/*
 * Binds TenderDetailActivity's view fields and click handlers to a view hierarchy, and later
 * undoes that binding. The constructor fills each target field from the result of passing source,
 * a resource id and a field description through c_2. For eleven views it also registers a listener
 * object that sends the tap to target.onClickView. Those eleven views are kept in this object's
 * own fields, because unbind needs them to remove the listeners after the activity's references
 * are nulled. The expected order is one construction followed by at most one unbind; a second
 * unbind throws.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

import butterknife.internal.Utils;

/**
 * Implements Butterknife's Unbinder, so whoever creates this binding owns it and decides when
 * unbind runs; until then the binding holds a strong reference to the activity.
 */
public class TenderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is what unbind checks to
   * reject a second call.
   */
  public TenderDetailActivity target;

  /**
   * Holds the appendix text view only so unbind can clear its listener; the ten fields below
   * follow the same pattern, each stored as plain View whatever type the matching activity field
   * has.
   */
  public View appendixView;

  public View imageView;

  public View noticeAppendixView;

  public View noticeImageView;

  public View cancelView;

  public View statusView;

  public View timeView;

  public View typeView;

  public View projectView;

  public View limitPriceTypeView;

  /**
   * Unlike the others, this view for R.id.update_tender_rl has no matching activity field, so this
   * reference is the only thing the binding keeps for it.
   */
  public View updateTenderView;

  /**
   * Runs every lookup eagerly, in source order; target is stored first and then dereferenced
   * without a null check, so passing null fails on the first field assignment.
   */
  public TenderDetailActivity_ViewBinding(final TenderDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so each value must be
    // fully used before the next reassignment.
    View view;
    // Each plain field takes two c_2 calls: c_2.b with the source, id and description, then c_2.a
    // with that result, the same id, the same description and the class the activity field
    // expects, here ImageView.
    target.tender_detail_star = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star, "field 'tender_detail_star'"), R.id.tender_detail_star, "field 'tender_detail_star'", ImageView.class);
    target.tender_detail_star1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star1, "field 'tender_detail_star1'"), R.id.tender_detail_star1, "field 'tender_detail_star1'", ImageView.class);
    target.tender_detail_star2 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star2, "field 'tender_detail_star2'"), R.id.tender_detail_star2, "field 'tender_detail_star2'", ImageView.class);
    target.tender_detail_star3 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star3, "field 'tender_detail_star3'"), R.id.tender_detail_star3, "field 'tender_detail_star3'", ImageView.class);
    target.tender_detail_star4 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star4, "field 'tender_detail_star4'"), R.id.tender_detail_star4, "field 'tender_detail_star4'", ImageView.class);
    target.tender_detail_star5 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star5, "field 'tender_detail_star5'"), R.id.tender_detail_star5, "field 'tender_detail_star5'", ImageView.class);
    target.tender_detail_star6 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star6, "field 'tender_detail_star6'"), R.id.tender_detail_star6, "field 'tender_detail_star6'", ImageView.class);
    target.tender_detail_star7 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star7, "field 'tender_detail_star7'"), R.id.tender_detail_star7, "field 'tender_detail_star7'", ImageView.class);
    target.tender_detail_star8 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star8, "field 'tender_detail_star8'"), R.id.tender_detail_star8, "field 'tender_detail_star8'", ImageView.class);
    target.tender_detail_star9 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star9, "field 'tender_detail_star9'"), R.id.tender_detail_star9, "field 'tender_detail_star9'", ImageView.class);
    target.tender_detail_star10 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star10, "field 'tender_detail_star10'"), R.id.tender_detail_star10, "field 'tender_detail_star10'", ImageView.class);
    target.tender_detail_star11 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_star11, "field 'tender_detail_star11'"), R.id.tender_detail_star11, "field 'tender_detail_star11'", ImageView.class);
    target.tender_detail_name_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_name_iv1, "field 'tender_detail_name_iv1'"), R.id.tender_detail_name_iv1, "field 'tender_detail_name_iv1'", ImageView.class);
    target.tender_detail_first_unit_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_first_unit_iv1, "field 'tender_detail_first_unit_iv1'"), R.id.tender_detail_first_unit_iv1, "field 'tender_detail_first_unit_iv1'", ImageView.class);
    target.tender_detail_time_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_time_iv1, "field 'tender_detail_time_iv1'"), R.id.tender_detail_time_iv1, "field 'tender_detail_time_iv1'", ImageView.class);
    target.tender_detail_second_unit_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_second_unit_iv1, "field 'tender_detail_second_unit_iv1'"), R.id.tender_detail_second_unit_iv1, "field 'tender_detail_second_unit_iv1'", ImageView.class);
    target.tender_detail_type_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_type_iv1, "field 'tender_detail_type_iv1'"), R.id.tender_detail_type_iv1, "field 'tender_detail_type_iv1'", ImageView.class);
    target.tender_detail_status_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_status_iv1, "field 'tender_detail_status_iv1'"), R.id.tender_detail_status_iv1, "field 'tender_detail_status_iv1'", ImageView.class);
    target.tender_detail_bid_unit_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_unit_iv1, "field 'tender_detail_bid_unit_iv1'"), R.id.tender_detail_bid_unit_iv1, "field 'tender_detail_bid_unit_iv1'", ImageView.class);
    target.tender_detail_price_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_price_iv1, "field 'tender_detail_price_iv1'"), R.id.tender_detail_price_iv1, "field 'tender_detail_price_iv1'", ImageView.class);
    target.tender_detail_bid_price_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_price_iv1, "field 'tender_detail_bid_price_iv1'"), R.id.tender_detail_bid_price_iv1, "field 'tender_detail_bid_price_iv1'", ImageView.class);
    target.tender_detail_limit_price_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price_iv1, "field 'tender_detail_limit_price_iv1'"), R.id.tender_detail_limit_price_iv1, "field 'tender_detail_limit_price_iv1'", ImageView.class);
    target.tender_detail_project_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_project_iv1, "field 'tender_detail_project_iv1'"), R.id.tender_detail_project_iv1, "field 'tender_detail_project_iv1'", ImageView.class);
    // For clickable views the description passed to c_2.b names both the field and the onClickView
    // method, and the single view it returns is used three times: passed to c_2.a for the activity
    // field, stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tender_detail_appendix_tv, "field 'tender_detail_appendix_tv' and method 'onClickView'");
    target.tender_detail_appendix_tv = Utils.castView(view, R.id.tender_detail_appendix_tv, "field 'tender_detail_appendix_tv'", TextView.class);
    appendixView = view;
    // The listener holds target, so this view keeps the activity reachable until unbind sets its
    // listener back to null.
    view.setOnClickListener(new AppendixClickListener(target));
    // tender_detail_limit sits between the clickable appendix and image views but is a plain
    // TextView field with no listener.
    target.tender_detail_limit = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit, "field 'tender_detail_limit'"), R.id.tender_detail_limit, "field 'tender_detail_limit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tender_detail_image_tv, "field 'tender_detail_image_tv' and method 'onClickView'");
    target.tender_detail_image_tv = Utils.castView(view, R.id.tender_detail_image_tv, "field 'tender_detail_image_tv'", TextView.class);
    imageView = view;
    view.setOnClickListener(new ImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.tender_detail_notice_appendix_tv, "field 'tender_detail_notice_appendix_tv' and method 'onClickView'");
    target.tender_detail_notice_appendix_tv = Utils.castView(view, R.id.tender_detail_notice_appendix_tv, "field 'tender_detail_notice_appendix_tv'", TextView.class);
    noticeAppendixView = view;
    view.setOnClickListener(new NoticeAppendixClickListener(target));
    view = Utils.findRequiredView(source, R.id.tender_detail_notice_image_tv, "field 'tender_detail_notice_image_tv' and method 'onClickView'");
    target.tender_detail_notice_image_tv = Utils.castView(view, R.id.tender_detail_notice_image_tv, "field 'tender_detail_notice_image_tv'", TextView.class);
    noticeImageView = view;
    view.setOnClickListener(new NoticeImageClickListener(target));
    // tender_detail_update_rl is a RelativeLayout field with no listener; its id differs from
    // update_tender_rl, which receives UpdateTenderClickListener at the end of the constructor.
    target.tender_detail_update_rl = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_update_rl, "field 'tender_detail_update_rl'"), R.id.tender_detail_update_rl, "field 'tender_detail_update_rl'", RelativeLayout.class);
    target.tender_detail_scrollview = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_scrollview, "field 'tender_detail_scrollview'"), R.id.tender_detail_scrollview, "field 'tender_detail_scrollview'", ScrollView.class);
    // The cancel button is bound as ImageView and routed to onClickView like the text and layout
    // views; confirm, two lines down, gets a field but no listener here.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    // For the four list views the field names and ids differ, for example bidLv comes from
    // R.id.tender_detail_bid_notice_file; the description string carries the field name, not the
    // id.
    target.bidLv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_notice_file, "field 'bidLv'"), R.id.tender_detail_bid_notice_file, "field 'bidLv'", MyListView.class);
    target.noticeLv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_notice_file, "field 'noticeLv'"), R.id.tender_detail_notice_file, "field 'noticeLv'", MyListView.class);
    target.bidUploadLv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_upload_bid_notice_file, "field 'bidUploadLv'"), R.id.tender_detail_upload_bid_notice_file, "field 'bidUploadLv'", MyListView.class);
    target.noticeUploadLv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_upload_notice_file, "field 'noticeUploadLv'"), R.id.tender_detail_upload_notice_file, "field 'noticeUploadLv'", MyListView.class);
    target.tender_detail_status_tv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_status_tv, "field 'tender_detail_status_tv'"), R.id.tender_detail_status_tv, "field 'tender_detail_status_tv'", TextView.class);
    // The class argument follows the field's type, LinearLayout, not the rl suffix of the id.
    target.tender_detail_notice_rl = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_notice_rl, "field 'tender_detail_notice_rl'"), R.id.tender_detail_notice_rl, "field 'tender_detail_notice_rl'", LinearLayout.class);
    target.tender_detail_bid_unit_rl = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_unit_rl, "field 'tender_detail_bid_unit_rl'"), R.id.tender_detail_bid_unit_rl, "field 'tender_detail_bid_unit_rl'", LinearLayout.class);
    target.tender_detail_bid_price_rl = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_price_rl, "field 'tender_detail_bid_price_rl'"), R.id.tender_detail_bid_price_rl, "field 'tender_detail_bid_price_rl'", LinearLayout.class);
    target.tender_detail_receiver_rl = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_receiver_rl, "field 'tender_detail_receiver_rl'"), R.id.tender_detail_receiver_rl, "field 'tender_detail_receiver_rl'", LinearLayout.class);
    // Status, time, type and project layouts are bound as LinearLayout and all four route taps to
    // the same onClickView, so only the view argument tells those taps apart.
    view = Utils.findRequiredView(source, R.id.tender_detail_status_rl, "field 'tender_detail_status_rl' and method 'onClickView'");
    target.tender_detail_status_rl = Utils.castView(view, R.id.tender_detail_status_rl, "field 'tender_detail_status_rl'", LinearLayout.class);
    statusView = view;
    view.setOnClickListener(new StatusClickListener(target));
    view = Utils.findRequiredView(source, R.id.tender_detail_time_rl, "field 'tender_detail_time_rl' and method 'onClickView'");
    target.tender_detail_time_rl = Utils.castView(view, R.id.tender_detail_time_rl, "field 'tender_detail_time_rl'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new TimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tender_detail_type_rl, "field 'tender_detail_type_rl' and method 'onClickView'");
    target.tender_detail_type_rl = Utils.castView(view, R.id.tender_detail_type_rl, "field 'tender_detail_type_rl'", LinearLayout.class);
    typeView = view;
    view.setOnClickListener(new TypeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tender_detail_project_rl, "field 'tender_detail_project_rl' and method 'onClickView'");
    target.tender_detail_project_rl = Utils.castView(view, R.id.tender_detail_project_rl, "field 'tender_detail_project_rl'", LinearLayout.class);
    projectView = view;
    view.setOnClickListener(new ProjectClickListener(target));
    // The radio group and its two buttons are bound as separate fields; no check-change listener
    // is attached here.
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.castView(Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1'"), R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.castView(Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2'"), R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    // Most entry fields are EditText; tender_detail_time, tender_detail_type and
    // tender_detail_project are bound as TextView instead, matching their activity field types.
    target.tender_detail_name = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_name, "field 'tender_detail_name'"), R.id.tender_detail_name, "field 'tender_detail_name'", EditText.class);
    target.tender_detail_bid_unit = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_unit, "field 'tender_detail_bid_unit'"), R.id.tender_detail_bid_unit, "field 'tender_detail_bid_unit'", EditText.class);
    target.tender_detail_first_unit = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_first_unit, "field 'tender_detail_first_unit'"), R.id.tender_detail_first_unit, "field 'tender_detail_first_unit'", EditText.class);
    target.tender_detail_time = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_time, "field 'tender_detail_time'"), R.id.tender_detail_time, "field 'tender_detail_time'", TextView.class);
    target.tender_detail_second_unit = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_second_unit, "field 'tender_detail_second_unit'"), R.id.tender_detail_second_unit, "field 'tender_detail_second_unit'", EditText.class);
    target.tender_detail_type = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_type, "field 'tender_detail_type'"), R.id.tender_detail_type, "field 'tender_detail_type'", TextView.class);
    target.tender_detail_price = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_price, "field 'tender_detail_price'"), R.id.tender_detail_price, "field 'tender_detail_price'", EditText.class);
    target.tender_detail_bid_price = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_bid_price, "field 'tender_detail_bid_price'"), R.id.tender_detail_bid_price, "field 'tender_detail_bid_price'", EditText.class);
    target.tender_detail_project = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_project, "field 'tender_detail_project'"), R.id.tender_detail_project, "field 'tender_detail_project'", TextView.class);
    target.tender_detail_remarks = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_remarks, "field 'tender_detail_remarks'"), R.id.tender_detail_remarks, "field 'tender_detail_remarks'", EditText.class);
    target.tender_detail_limit_price = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price, "field 'tender_detail_limit_price'"), R.id.tender_detail_limit_price, "field 'tender_detail_limit_price'", EditText.class);
    target.tender_detail_limit_price_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price_type_tv, "field 'tender_detail_limit_price_type_tv'"), R.id.tender_detail_limit_price_type_tv, "field 'tender_detail_limit_price_type_tv'", TextView.class);
    // The limit price type layout is the last view given both a field and a listener; its icon,
    // star and text fields are bound right after it.
    view = Utils.findRequiredView(source, R.id.tender_detail_limit_price_type_rl, "field 'tender_detail_limit_price_type_rl' and method 'onClickView'");
    target.tender_detail_limit_price_type_rl = Utils.castView(view, R.id.tender_detail_limit_price_type_rl, "field 'tender_detail_limit_price_type_rl'", LinearLayout.class);
    limitPriceTypeView = view;
    view.setOnClickListener(new LimitPriceTypeClickListener(target));
    target.tender_detail_limit_price_type_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price_type_iv1, "field 'tender_detail_limit_price_type_iv1'"), R.id.tender_detail_limit_price_type_iv1, "field 'tender_detail_limit_price_type_iv1'", ImageView.class);
    // This star5 under the limit price type prefix is a separate id and field from
    // tender_detail_star5 bound at the top of the constructor.
    target.tender_detail_limit_price_type_star5 = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price_type_star5, "field 'tender_detail_limit_price_type_star5'"), R.id.tender_detail_limit_price_type_star5, "field 'tender_detail_limit_price_type_star5'", ImageView.class);
    target.tender_detail_limit_price_type = Utils.castView(Utils.findRequiredView(source, R.id.tender_detail_limit_price_type, "field 'tender_detail_limit_price_type'"), R.id.tender_detail_limit_price_type, "field 'tender_detail_limit_price_type'", TextView.class);
    // The description names only the method, since no activity field receives this view; it is
    // stored solely in updateTenderView for listener cleanup.
    view = Utils.findRequiredView(source, R.id.update_tender_rl, "method 'onClickView'");
    updateTenderView = view;
    view.setOnClickListener(new UpdateTenderClickListener(target));
  }

  /**
   * Clears everything the constructor set, first the activity's fields and then the listeners on
   * the stored views; it can succeed only once per binding.
   */
  @Override
  public final void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method can still reach
    // the activity's fields.
    TenderDetailActivity target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so from this point the binding counts as used.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity stops holding
    // the views and reads of them afterwards return null. A field added to the constructor must
    // also be added here, or the activity keeps that view after unbind.
    target.tender_detail_star = null;
    target.tender_detail_star1 = null;
    target.tender_detail_star2 = null;
    target.tender_detail_star3 = null;
    target.tender_detail_star4 = null;
    target.tender_detail_star5 = null;
    target.tender_detail_star6 = null;
    target.tender_detail_star7 = null;
    target.tender_detail_star8 = null;
    target.tender_detail_star9 = null;
    target.tender_detail_star10 = null;
    target.tender_detail_star11 = null;
    target.tender_detail_name_iv1 = null;
    target.tender_detail_first_unit_iv1 = null;
    target.tender_detail_time_iv1 = null;
    target.tender_detail_second_unit_iv1 = null;
    target.tender_detail_type_iv1 = null;
    target.tender_detail_status_iv1 = null;
    target.tender_detail_bid_unit_iv1 = null;
    target.tender_detail_price_iv1 = null;
    target.tender_detail_bid_price_iv1 = null;
    target.tender_detail_limit_price_iv1 = null;
    target.tender_detail_project_iv1 = null;
    // The clickable views' activity fields are nulled here too, but their listeners stay attached
    // until the block below.
    target.tender_detail_appendix_tv = null;
    target.tender_detail_limit = null;
    target.tender_detail_image_tv = null;
    target.tender_detail_notice_appendix_tv = null;
    target.tender_detail_notice_image_tv = null;
    target.tender_detail_update_rl = null;
    target.tender_detail_scrollview = null;
    target.cancel = null;
    target.header = null;
    target.confirm = null;
    target.bidLv = null;
    target.noticeLv = null;
    target.bidUploadLv = null;
    target.noticeUploadLv = null;
    target.tender_detail_status_tv = null;
    target.tender_detail_notice_rl = null;
    target.tender_detail_bid_unit_rl = null;
    target.tender_detail_bid_price_rl = null;
    target.tender_detail_receiver_rl = null;
    target.tender_detail_status_rl = null;
    target.tender_detail_time_rl = null;
    target.tender_detail_type_rl = null;
    target.tender_detail_project_rl = null;
    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.tender_detail_name = null;
    target.tender_detail_bid_unit = null;
    target.tender_detail_first_unit = null;
    target.tender_detail_time = null;
    target.tender_detail_second_unit = null;
    target.tender_detail_type = null;
    target.tender_detail_price = null;
    target.tender_detail_bid_price = null;
    target.tender_detail_project = null;
    target.tender_detail_remarks = null;
    target.tender_detail_limit_price = null;
    target.tender_detail_limit_price_type_tv = null;
    target.tender_detail_limit_price_type_rl = null;
    target.tender_detail_limit_price_type_iv1 = null;
    target.tender_detail_limit_price_type_star5 = null;
    target.tender_detail_limit_price_type = null;

    // Each listener is removed before the stored reference is dropped, because the listener object
    // holds the activity and the view would otherwise keep it reachable; the reference is then set
    // to null.
    appendixView.setOnClickListener(null);
    appendixView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    noticeAppendixView.setOnClickListener(null);
    noticeAppendixView = null;
    noticeImageView.setOnClickListener(null);
    noticeImageView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    projectView.setOnClickListener(null);
    projectView = null;
    limitPriceTypeView.setOnClickListener(null);
    limitPriceTypeView = null;
    // updateTenderView has no activity field, so this is the only place its listener and reference
    // are released.
    updateTenderView.setOnClickListener(null);
    updateTenderView = null;
  }
}
