/*
 * Binds the views of a ContractBuildActivity layout to the activity's fields, attaches click
 * listeners, and undoes both on unbind. The constructor finds each view by resource ID inside the
 * given root view, casts it to the field's declared type and stores it on the target. Twelve views
 * also get a listener that forwards every click to the target's onClickView, and this object keeps
 * those views in its own fields. unbind may run only once after construction: it nulls the
 * target's fields, detaches every listener and drops the kept views, so the activity no longer
 * holds views after teardown.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

/**
 * Implements the library's Unbinder so the caller can release every binding with one unbind call.
 */
public class ContractBuildActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  public ContractBuildActivity target;

  /**
   * Clickable views are kept here because unbind needs them to clear their listeners; of these
   * twelve, only confirm is also stored on the target.
   */
  public View confirmView;

  public View cancelView;

  public View signerRowView;

  public View signDateRowView;

  public View appendixView;

  public View imageView;

  public View shengRowView;

  public View shiRowView;

  public View xianRowView;

  public View typeRowView;

  public View largeTypeRowView;

  public View detailRowView;

  /**
   * source is the root view searched for every ID; all lookups are required, so a missing ID or an
   * unexpected widget class makes the constructor throw partway, leaving the target partly filled.
   */
  public ContractBuildActivity_ViewBinding(final ContractBuildActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and reused for the
    // cast, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // Every listener holds the same target and calls the same onClickView, so that method must
    // tell the twelve sources apart by the view it receives.
    view.setOnClickListener(new ConfirmClickListener(target));
    target.contract_build_name = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_name, "field 'contract_build_name'"), R.id.contract_build_name, "field 'contract_build_name'", TextView.class);
    // The contract_build_file view is bound to the field listView and must be the app's MyListView
    // class; the description string names the field so a failed lookup points to it.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_file, "field 'listView'"), R.id.contract_build_file, "field 'listView'", MyListView.class);
    target.contract_build_content = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_content, "field 'contract_build_content'"), R.id.contract_build_content, "field 'contract_build_content'", TextView.class);
    target.contract_build_money = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_money, "field 'contract_build_money'"), R.id.contract_build_money, "field 'contract_build_money'", TextView.class);
    // These four inputs are cast to EditText, unlike the TextView fields around them; changing
    // their widget type in the layout would make the cast fail at bind time.
    target.contract_build_first_unit = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_first_unit, "field 'contract_build_first_unit'"), R.id.contract_build_first_unit, "field 'contract_build_first_unit'", EditText.class);
    target.contract_build_sencond_unit = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_sencond_unit, "field 'contract_build_sencond_unit'"), R.id.contract_build_sencond_unit, "field 'contract_build_sencond_unit'", EditText.class);
    target.contract_build_remarks_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_remarks_tv, "field 'contract_build_remarks_tv'"), R.id.contract_build_remarks_tv, "field 'contract_build_remarks_tv'", EditText.class);
    target.contract_build_sign_count_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_sign_count_tv, "field 'contract_build_sign_count_tv'"), R.id.contract_build_sign_count_tv, "field 'contract_build_sign_count_tv'", EditText.class);
    target.contract_build_sheng_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_sheng_tv, "field 'contract_build_sheng_tv'"), R.id.contract_build_sheng_tv, "field 'contract_build_sheng_tv'", TextView.class);
    target.contract_build_shi_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_shi_tv, "field 'contract_build_shi_tv'"), R.id.contract_build_shi_tv, "field 'contract_build_shi_tv'", TextView.class);
    target.contract_build_xian_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_xian_tv, "field 'contract_build_xian_tv'"), R.id.contract_build_xian_tv, "field 'contract_build_xian_tv'", TextView.class);
    target.contract_build_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_type_tv, "field 'contract_build_type_tv'"), R.id.contract_build_type_tv, "field 'contract_build_type_tv'", TextView.class);
    target.contract_build_large_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_large_type_tv, "field 'contract_build_large_type_tv'"), R.id.contract_build_large_type_tv, "field 'contract_build_large_type_tv'", TextView.class);
    target.contract_build_detail_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_detail_tv, "field 'contract_build_detail_tv'"), R.id.contract_build_detail_tv, "field 'contract_build_detail_tv'", TextView.class);
    target.contract_build_signer_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_signer_tv, "field 'contract_build_signer_tv'"), R.id.contract_build_signer_tv, "field 'contract_build_signer_tv'", TextView.class);
    target.contract_build_sign_date_tv = Utils.castView(Utils.findRequiredView(source, R.id.contract_build_sign_date_tv, "field 'contract_build_sign_date_tv'"), R.id.contract_build_sign_date_tv, "field 'contract_build_sign_date_tv'", TextView.class);
    // From here on, views are bound only for clicks: no target field receives them, so the fields
    // of this object hold the only kept references.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_signer_rl, "method 'onClickView'");
    signerRowView = view;
    view.setOnClickListener(new SignerRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_sign_date_rl, "method 'onClickView'");
    signDateRowView = view;
    view.setOnClickListener(new SignDateRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_appendix_tv, "method 'onClickView'");
    appendixView = view;
    view.setOnClickListener(new AppendixClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_image_tv, "method 'onClickView'");
    imageView = view;
    view.setOnClickListener(new ImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_sheng_rl, "method 'onClickView'");
    shengRowView = view;
    view.setOnClickListener(new ShengRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_shi_rl, "method 'onClickView'");
    shiRowView = view;
    view.setOnClickListener(new ShiRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_xian_rl, "method 'onClickView'");
    xianRowView = view;
    view.setOnClickListener(new XianRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_type_rl, "method 'onClickView'");
    typeRowView = view;
    view.setOnClickListener(new TypeRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_large_type_rl, "method 'onClickView'");
    largeTypeRowView = view;
    view.setOnClickListener(new LargeTypeRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.contract_build_detail_rl, "method 'onClickView'");
    detailRowView = view;
    view.setOnClickListener(new DetailRowClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copies the target to a local before clearing the field, so the clears below still reach the
    // activity.
    ContractBuildActivity target = this.target;
    // A repeated unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the target; the cancel and row views were never
    // stored there, so they appear only in the listener section below.
    target.header = null;
    target.confirm = null;
    target.contract_build_name = null;
    target.listView = null;
    target.contract_build_content = null;
    target.contract_build_money = null;
    target.contract_build_first_unit = null;
    target.contract_build_sencond_unit = null;
    target.contract_build_remarks_tv = null;
    target.contract_build_sign_count_tv = null;
    target.contract_build_sheng_tv = null;
    target.contract_build_shi_tv = null;
    target.contract_build_xian_tv = null;
    target.contract_build_type_tv = null;
    target.contract_build_large_type_tv = null;
    target.contract_build_detail_tv = null;
    target.contract_build_signer_tv = null;
    target.contract_build_sign_date_tv = null;

    // Setting each listener to null drops its reference to the activity, so no click can reach
    // onClickView after unbind; the kept view reference is then dropped too.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    signerRowView.setOnClickListener(null);
    signerRowView = null;
    signDateRowView.setOnClickListener(null);
    signDateRowView = null;
    appendixView.setOnClickListener(null);
    appendixView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    shengRowView.setOnClickListener(null);
    shengRowView = null;
    shiRowView.setOnClickListener(null);
    shiRowView = null;
    xianRowView.setOnClickListener(null);
    xianRowView = null;
    typeRowView.setOnClickListener(null);
    typeRowView = null;
    largeTypeRowView.setOnClickListener(null);
    largeTypeRowView = null;
    detailRowView.setOnClickListener(null);
    detailRowView = null;
  }
}
