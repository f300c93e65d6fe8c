/*
 * Wires ContractDetailActivity to its inflated layout. The constructor finds each view by resource
 * id under source, casts it to the widget class the target field expects, and stores it on the
 * target. It also gives twelve clickable views their own listener, and every listener calls the
 * same target.onClickView, so the activity tells clicks apart only by the View passed in. Those
 * clickable views are also kept in this object's view* fields so that unbind can detach the
 * listeners later. Create one instance per bind and call unbind exactly once; a second call
 * throws.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it back to null, and that null is what
   * marks the bindings as already cleared.
   */
  public ContractDetailActivity target;

  /**
   * Each view* field keeps a clickable view found in the constructor. unbind needs it to remove
   * the listener, because three of these views (cancel, appendix, image) have no field on the
   * activity to reach them through.
   */
  public View viewSigner;

  public View viewSignDate;

  public View viewSheng;

  public View viewShi;

  public View viewXian;

  public View viewType;

  public View viewLargeType;

  public View viewDetail;

  public View viewUpdateContract;

  public View viewCancel;

  public View viewAppendix;

  public View viewImage;

  /**
   * Binding happens in one pass and in source order. If a required id cannot be found or cast, the
   * constructor stops partway. The target may then be left with only the fields bound before that
   * point, and no instance exists to call unbind on.
   */
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. Each
    // clickable view is read from it before the next lookup overwrites it.
    View view;
    // Each plain field binding finds the view and casts it in one expression. The description
    // string names the field being bound, and the class argument must match that field's declared
    // type, here MyListView.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_file_lv, "field 'listView'"), R.id.contract_detail_file_lv, "field 'listView'", MyListView.class);
    target.lv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_upload_file_lv, "field 'lv'"), R.id.contract_detail_upload_file_lv, "field 'lv'", MyListView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    target.contract_detail_ll = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_ll, "field 'contract_detail_ll'"), R.id.contract_detail_ll, "field 'contract_detail_ll'", LinearLayout.class);
    target.contract_detail_name_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_name_tv, "field 'contract_detail_name_tv'"), R.id.contract_detail_name_tv, "field 'contract_detail_name_tv'", TextView.class);
    target.contract_detail_num_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_num_tv, "field 'contract_detail_num_tv'"), R.id.contract_detail_num_tv, "field 'contract_detail_num_tv'", TextView.class);
    target.contract_detail_money_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_money_tv, "field 'contract_detail_money_tv'"), R.id.contract_detail_money_tv, "field 'contract_detail_money_tv'", TextView.class);
    target.contract_detail_sheng = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sheng, "field 'contract_detail_sheng'"), R.id.contract_detail_sheng, "field 'contract_detail_sheng'", TextView.class);
    target.contract_detail_shi = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_shi, "field 'contract_detail_shi'"), R.id.contract_detail_shi, "field 'contract_detail_shi'", TextView.class);
    target.contract_detail_xian = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_xian, "field 'contract_detail_xian'"), R.id.contract_detail_xian, "field 'contract_detail_xian'", TextView.class);
    target.contract_detail_type = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_type, "field 'contract_detail_type'"), R.id.contract_detail_type, "field 'contract_detail_type'", TextView.class);
    target.contract_detail_large_type = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_large_type, "field 'contract_detail_large_type'"), R.id.contract_detail_large_type, "field 'contract_detail_large_type'", TextView.class);
    target.contract_detail_detail = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_detail, "field 'contract_detail_detail'"), R.id.contract_detail_detail, "field 'contract_detail_detail'", TextView.class);
    target.contract_detail_first_unit_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_first_unit_tv, "field 'contract_detail_first_unit_tv'"), R.id.contract_detail_first_unit_tv, "field 'contract_detail_first_unit_tv'", TextView.class);
    target.contract_detail_sencond_unit_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sencond_unit_tv, "field 'contract_detail_sencond_unit_tv'"), R.id.contract_detail_sencond_unit_tv, "field 'contract_detail_sencond_unit_tv'", TextView.class);
    target.contract_detail_signer = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_signer, "field 'contract_detail_signer'"), R.id.contract_detail_signer, "field 'contract_detail_signer'", TextView.class);
    target.contract_detail_sign_date = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sign_date, "field 'contract_detail_sign_date'"), R.id.contract_detail_sign_date, "field 'contract_detail_sign_date'", TextView.class);
    target.contract_detail_sign_count = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sign_count, "field 'contract_detail_sign_count'"), R.id.contract_detail_sign_count, "field 'contract_detail_sign_count'", TextView.class);
    // Clickable bindings run in a fixed order: look up the view, cast it into the target field,
    // save it in viewSigner, then attach a new listener. The description names both the field and
    // onClickView because this one view serves both roles.
    view = Utils.findRequiredView(source, R.id.contract_detail_signer_rl, "field 'contract_detail_signer_rl' and method 'onClickView'");
    // The cast is to LinearLayout even though the id ends in _rl. The class given here must agree
    // with the activity's field type, not with the id's suffix.
    target.contract_detail_signer_rl = Utils.castView(view, R.id.contract_detail_signer_rl, "field 'contract_detail_signer_rl'", LinearLayout.class);
    viewSigner = view;
    // A separate listener instance is created per view, yet all of them forward to onClickView.
    // Telling these clicks apart therefore depends on the activity checking the view's id.
    view.setOnClickListener(new SignerClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_sign_date_rl, "field 'contract_detail_sign_date_rl' and method 'onClickView'");
    target.contract_detail_sign_date_rl = Utils.castView(view, R.id.contract_detail_sign_date_rl, "field 'contract_detail_sign_date_rl'", LinearLayout.class);
    viewSignDate = view;
    view.setOnClickListener(new SignDateClickListener(target));
    // This group mixes widget types. name, content, money, the two unit fields, remarks_tv and
    // sign_count_tv are cast to EditText, while contract_detail_num is cast to TextView. Changing
    // a layout widget type means changing the class here and the activity field together.
    target.contract_detail_name = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_name, "field 'contract_detail_name'"), R.id.contract_detail_name, "field 'contract_detail_name'", EditText.class);
    target.contract_detail_num = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_num, "field 'contract_detail_num'"), R.id.contract_detail_num, "field 'contract_detail_num'", TextView.class);
    target.contract_detail_content = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_content, "field 'contract_detail_content'"), R.id.contract_detail_content, "field 'contract_detail_content'", EditText.class);
    target.contract_detail_money = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_money, "field 'contract_detail_money'"), R.id.contract_detail_money, "field 'contract_detail_money'", EditText.class);
    target.contract_detail_first_unit = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_first_unit, "field 'contract_detail_first_unit'"), R.id.contract_detail_first_unit, "field 'contract_detail_first_unit'", EditText.class);
    target.contract_detail_sencond_unit = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sencond_unit, "field 'contract_detail_sencond_unit'"), R.id.contract_detail_sencond_unit, "field 'contract_detail_sencond_unit'", EditText.class);
    target.contract_detail_remarks_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_remarks_tv, "field 'contract_detail_remarks_tv'"), R.id.contract_detail_remarks_tv, "field 'contract_detail_remarks_tv'", EditText.class);
    target.contract_detail_sign_count_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sign_count_tv, "field 'contract_detail_sign_count_tv'"), R.id.contract_detail_sign_count_tv, "field 'contract_detail_sign_count_tv'", EditText.class);
    target.contract_detail_sheng_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sheng_tv, "field 'contract_detail_sheng_tv'"), R.id.contract_detail_sheng_tv, "field 'contract_detail_sheng_tv'", TextView.class);
    target.contract_detail_shi_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_shi_tv, "field 'contract_detail_shi_tv'"), R.id.contract_detail_shi_tv, "field 'contract_detail_shi_tv'", TextView.class);
    target.contract_detail_xian_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_xian_tv, "field 'contract_detail_xian_tv'"), R.id.contract_detail_xian_tv, "field 'contract_detail_xian_tv'", TextView.class);
    target.contract_detail_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_type_tv, "field 'contract_detail_type_tv'"), R.id.contract_detail_type_tv, "field 'contract_detail_type_tv'", TextView.class);
    target.contract_detail_large_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_large_tv, "field 'contract_detail_large_tv'"), R.id.contract_detail_large_tv, "field 'contract_detail_large_tv'", TextView.class);
    target.contract_detail_detail_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_detail_tv, "field 'contract_detail_detail_tv'"), R.id.contract_detail_detail_tv, "field 'contract_detail_detail_tv'", TextView.class);
    target.contract_detail_signer_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_signer_tv, "field 'contract_detail_signer_tv'"), R.id.contract_detail_signer_tv, "field 'contract_detail_signer_tv'", TextView.class);
    target.contract_detail_sign_date_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_detail_sign_date_tv, "field 'contract_detail_sign_date_tv'"), R.id.contract_detail_sign_date_tv, "field 'contract_detail_sign_date_tv'", TextView.class);
    // The sheng, shi and xian rows follow the same pattern as the signer row. Each is cast to
    // LinearLayout, stored on the target and in its own view* field, then given its own listener.
    view = Utils.findRequiredView(source, R.id.contract_detail_sheng_rl, "field 'contract_detail_sheng_rl' and method 'onClickView'");
    target.contract_detail_sheng_rl = Utils.castView(view, R.id.contract_detail_sheng_rl, "field 'contract_detail_sheng_rl'", LinearLayout.class);
    viewSheng = view;
    view.setOnClickListener(new ShengClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_shi_rl, "field 'contract_detail_shi_rl' and method 'onClickView'");
    target.contract_detail_shi_rl = Utils.castView(view, R.id.contract_detail_shi_rl, "field 'contract_detail_shi_rl'", LinearLayout.class);
    viewShi = view;
    view.setOnClickListener(new ShiClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_xian_rl, "field 'contract_detail_xian_rl' and method 'onClickView'");
    target.contract_detail_xian_rl = Utils.castView(view, R.id.contract_detail_xian_rl, "field 'contract_detail_xian_rl'", LinearLayout.class);
    viewXian = view;
    view.setOnClickListener(new XianClickListener(target));
    // The type, large_type and detail rows are bound the same way, one view* field per row. unbind
    // depends on each of these being non-null.
    view = Utils.findRequiredView(source, R.id.contract_detail_type_rl, "field 'contract_detail_type_rl' and method 'onClickView'");
    target.contract_detail_type_rl = Utils.castView(view, R.id.contract_detail_type_rl, "field 'contract_detail_type_rl'", LinearLayout.class);
    viewType = view;
    view.setOnClickListener(new TypeClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_large_type_rl, "field 'contract_detail_large_type_rl' and method 'onClickView'");
    target.contract_detail_large_type_rl = Utils.castView(view, R.id.contract_detail_large_type_rl, "field 'contract_detail_large_type_rl'", LinearLayout.class);
    viewLargeType = view;
    view.setOnClickListener(new LargeTypeClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_detail_rl, "field 'contract_detail_detail_rl' and method 'onClickView'");
    target.contract_detail_detail_rl = Utils.castView(view, R.id.contract_detail_detail_rl, "field 'contract_detail_detail_rl'", LinearLayout.class);
    viewDetail = view;
    view.setOnClickListener(new DetailClickListener(target));
    // update_contract_rl is the only clickable view cast to RelativeLayout. Every other clickable
    // view with a target field is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.update_contract_rl, "field 'update_contract_rl' and method 'onClickView'");
    target.update_contract_rl = Utils.castView(view, R.id.update_contract_rl, "field 'update_contract_rl'", RelativeLayout.class);
    viewUpdateContract = view;
    view.setOnClickListener(new UpdateContractClickListener(target));
    // cancel, appendix_tv and image_tv only get a listener and are not stored on the activity.
    // Their descriptions therefore name just the method, and viewCancel, viewAppendix and
    // viewImage are the only references to them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_appendix_tv, "method 'onClickView'");
    viewAppendix = view;
    view.setOnClickListener(new AppendixClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_detail_image_tv, "method 'onClickView'");
    viewImage = view;
    view.setOnClickListener(new ImageClickListener(target));
  }

  /**
   * Undoes the constructor. It clears the target reference first so a repeated call fails fast,
   * then nulls every activity field bound above, then detaches and drops each listener view. The
   * activity must not use these fields after this returns.
   */
  @Override
  public final void unbind() {
    ContractDetailActivity target = this.target;
    // Reached on a second unbind, or on any call after target was set to null. It throws instead
    // of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no references to the views it was bound to.
    // Any later access to them in the activity will find null.
    target.listView = null;
    target.lv = null;
    target.header = null;
    target.confirm = null;
    target.contract_detail_ll = null;
    target.contract_detail_name_tv = null;
    target.contract_detail_num_tv = null;
    target.contract_detail_money_tv = null;
    target.contract_detail_sheng = null;
    target.contract_detail_shi = null;
    target.contract_detail_xian = null;
    target.contract_detail_type = null;
    target.contract_detail_large_type = null;
    target.contract_detail_detail = null;
    target.contract_detail_first_unit_tv = null;
    target.contract_detail_sencond_unit_tv = null;
    target.contract_detail_signer = null;
    target.contract_detail_sign_date = null;
    target.contract_detail_sign_count = null;
    target.contract_detail_signer_rl = null;
    target.contract_detail_sign_date_rl = null;
    target.contract_detail_name = null;
    target.contract_detail_num = null;
    target.contract_detail_content = null;
    target.contract_detail_money = null;
    target.contract_detail_first_unit = null;
    target.contract_detail_sencond_unit = null;
    target.contract_detail_remarks_tv = null;
    target.contract_detail_sign_count_tv = null;
    target.contract_detail_sheng_tv = null;
    target.contract_detail_shi_tv = null;
    target.contract_detail_xian_tv = null;
    target.contract_detail_type_tv = null;
    target.contract_detail_large_tv = null;
    target.contract_detail_detail_tv = null;
    target.contract_detail_signer_tv = null;
    target.contract_detail_sign_date_tv = null;
    target.contract_detail_sheng_rl = null;
    target.contract_detail_shi_rl = null;
    target.contract_detail_xian_rl = null;
    target.contract_detail_type_rl = null;
    target.contract_detail_large_type_rl = null;
    target.contract_detail_detail_rl = null;
    target.update_contract_rl = null;

    // Each listener holds the activity in a final field, so removing it breaks the view → listener
    // → activity chain. The listener must be removed before the field is nulled, or the call would
    // hit a null reference.
    viewSigner.setOnClickListener(null);
    viewSigner = null;
    viewSignDate.setOnClickListener(null);
    viewSignDate = null;
    viewSheng.setOnClickListener(null);
    viewSheng = null;
    viewShi.setOnClickListener(null);
    viewShi = null;
    viewXian.setOnClickListener(null);
    viewXian = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewLargeType.setOnClickListener(null);
    viewLargeType = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewUpdateContract.setOnClickListener(null);
    viewUpdateContract = null;
    // The last three views have no target field to clear. Resetting their listeners here is the
    // only step that releases their hold on the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAppendix.setOnClickListener(null);
    viewAppendix = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
