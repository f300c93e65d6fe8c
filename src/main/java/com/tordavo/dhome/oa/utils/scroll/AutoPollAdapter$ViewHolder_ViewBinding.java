/*
 * Fills the ViewHolder's four view fields from source by id, each through Utils.findRequiredView and then Utils.castView
 * with the id, a field description and the expected class. unbind() drops every reference and clears
 * target, so binding is single-use: a second unbind() throws IllegalStateException.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class AutoPollAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AutoPollAdapter.ViewHolder target;

  public AutoPollAdapter$ViewHolder_ViewBinding(AutoPollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.castView(Utils.findRequiredView(source, R.id.item_daily_iv, "field 'iv'"), R.id.item_daily_iv, "field 'iv'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.item_daily_title, "field 'title'"), R.id.item_daily_title, "field 'title'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.item_daily_date, "field 'date'"), R.id.item_daily_date, "field 'date'", TextView.class);
    target.content = Utils.castView(Utils.findRequiredView(source, R.id.item_daily_content, "field 'content'"), R.id.item_daily_content, "field 'content'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutoPollAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.iv = null;
    target.title = null;
    target.date = null;
    target.content = null;
  }
}
