/*
 * Attaches BirthActivity's birth_lv field to the required MyListView with id birth_lv inside
 * source, and clears that field again in unbind.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

import butterknife.internal.Utils;

public class BirthActivity_ViewBinding implements Unbinder {
  public BirthActivity target;

  public BirthActivity_ViewBinding(BirthActivity target, View source) {
    this.target = target;

    target.birth_lv = Utils.castView(Utils.findRequiredView(source, R.id.birth_lv, "field 'birth_lv'"), R.id.birth_lv, "field 'birth_lv'", MyListView.class);
  }

  @Override
  public void unbind() {
    BirthActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birth_lv = null;
  }
}
