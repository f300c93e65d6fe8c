/*
 * Connects MyManagerActivity to its layout. The constructor casts the header and confirm views
 * into the activity's fields, then attaches a listener to the cancel view and to the five menu
 * rows. Every listener calls back into onClickView. The clickable views are stored here so unbind
 * can detach their listeners. unbind runs once: it drops the activity reference, clears the two
 * fields and removes all six listeners.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class MyManagerActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  public MyManagerActivity target;

  public View cancelView;

  public View collectRlView;

  public View salaryRlView;

  public View signRlView;

  public View invoiceRlView;

  public View captialRlView;

  public MyManagerActivity_ViewBinding(MyManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id and a text naming the field or method the view serves, and the
    // found view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.header, "field 'title'");
    target.title = Utils.castView(view, R.id.header, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    // All six listeners end in the same onClickView, which tells the rows apart by view id.
    view.setOnClickListener(new MyManagerCancelClick(target));
    view = Utils.findRequiredView(source, R.id.my_manager_collect_rl, "method 'onClickView'");
    collectRlView = view;
    view.setOnClickListener(new MyManagerCollectClick(target));
    view = Utils.findRequiredView(source, R.id.my_manager_salary_rl, "method 'onClickView'");
    salaryRlView = view;
    view.setOnClickListener(new MyManagerSalaryClick(target));
    view = Utils.findRequiredView(source, R.id.my_manager_sign_rl, "method 'onClickView'");
    signRlView = view;
    view.setOnClickListener(new MyManagerSignClick(target));
    view = Utils.findRequiredView(source, R.id.my_manager_invoice_rl, "method 'onClickView'");
    invoiceRlView = view;
    view.setOnClickListener(new MyManagerInvoiceClick(target));
    view = Utils.findRequiredView(source, R.id.my_manager_captial_rl, "method 'onClickView'");
    captialRlView = view;
    view.setOnClickListener(new MyManagerCaptialClick(target));
  }

  @Override
  public final void unbind() {
    MyManagerActivity target = this.target;
    // Throws on a repeat call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;

    // Clearing the listeners removes the references from the views back to the activity that the
    // listeners held.
    cancelView.setOnClickListener(null);
    cancelView = null;
    collectRlView.setOnClickListener(null);
    collectRlView = null;
    salaryRlView.setOnClickListener(null);
    salaryRlView = null;
    signRlView.setOnClickListener(null);
    signRlView = null;
    invoiceRlView.setOnClickListener(null);
    invoiceRlView = null;
    captialRlView.setOnClickListener(null);
    captialRlView = null;
  }
}
