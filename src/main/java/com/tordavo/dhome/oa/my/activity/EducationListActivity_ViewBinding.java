/*
 * Binds EducationListActivity's views from a source view and detaches them again. The constructor
 * looks up each view by id, casts it to its widget type and stores it in the activity's fields.
 * The confirm and cancel views also get debouncing listeners that both call onClickView. unbind
 * must run only once after binding: it nulls the fields and the listeners, and it throws on a
 * second call.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class EducationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared, which is what makes
   * a repeated unbind throw.
   */
  public EducationListActivity target;

  /**
   * Confirm and cancel are kept here so unbind can detach their listeners; cancel has no field on
   * the activity, so this is its only reference.
   */
  public View confirmView;

  public View cancelView;

  public EducationListActivity_ViewBinding(final EducationListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(target));
    target.lv = Utils.castView(Utils.findRequiredView(source, R.id.education_lv, "field 'lv'"), R.id.education_lv, "field 'lv'", ListView.class);
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public void unbind() {
    EducationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.lv = null;
    target.remindRl = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
