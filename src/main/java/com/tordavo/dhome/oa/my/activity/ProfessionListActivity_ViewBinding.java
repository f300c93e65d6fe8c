/*
 * Connects ProfessionListActivity to its layout. The constructor casts the header, confirm, list
 * and reminder views into the activity's fields, and wires listeners on confirm and cancel, both
 * of which call onClickView. unbind runs once: it drops the activity reference, clears the four
 * fields and removes both listeners.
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

public class ProfessionListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind call sees null and throws.
   */
  public ProfessionListActivity target;

  public View confirmView;

  public View cancelView;

  public ProfessionListActivity_ViewBinding(ProfessionListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header, "field 'title'");
    target.title = Utils.castView(view, R.id.header, "field 'title'", TextView.class);
    // confirm is both a field and a click target, so the same view is stored in target.confirm and
    // in confirmView, and unbind clears it in both places.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ProfessionListConfirmClick(target));
    view = Utils.findRequiredView(source, R.id.profession_lv, "field 'lv'");
    target.lv = Utils.castView(view, R.id.profession_lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'");
    target.remindRl = Utils.castView(view, R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new ProfessionListCancelClick(target));
  }

  @Override
  public final void unbind() {
    ProfessionListActivity target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.lv = null;
    target.remindRl = null;

    // Detaching the listeners drops the references that the views held to the activity through
    // them.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
