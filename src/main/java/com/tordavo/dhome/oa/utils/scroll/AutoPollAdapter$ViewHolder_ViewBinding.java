/*
 * Fills the ViewHolder's four view fields from source by id, each through c_2.b and then c_2.a
 * with the id, a field description and the expected class. a() drops every reference and clears
 * target, so binding is single-use: a second a() throws IllegalStateException.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import app.init.c_2;

public class AutoPollAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AutoPollAdapter.ViewHolder target;

  public AutoPollAdapter$ViewHolder_ViewBinding(AutoPollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = c_2.a(c_2.b(source, R.id.item_daily_iv, "field 'iv'"), R.id.item_daily_iv, "field 'iv'", ImageView.class);
    target.title = c_2.a(c_2.b(source, R.id.item_daily_title, "field 'title'"), R.id.item_daily_title, "field 'title'", TextView.class);
    target.date = c_2.a(c_2.b(source, R.id.item_daily_date, "field 'date'"), R.id.item_daily_date, "field 'date'", TextView.class);
    target.content = c_2.a(c_2.b(source, R.id.item_daily_content, "field 'content'"), R.id.item_daily_content, "field 'content'", TextView.class);
  }

  @Override
  public final void a() {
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
