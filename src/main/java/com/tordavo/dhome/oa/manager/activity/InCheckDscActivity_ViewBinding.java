/*
 * Binds InCheckDscActivity's seven text views from the inflated layout, each one required and cast
 * to TextView, and clears them again in unbind. No click listeners are attached here, so the
 * title's listener is set by the activity itself in initData.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;

public class InCheckDscActivity_ViewBinding implements Unbinder {
  public InCheckDscActivity traget;

  /**
   * Every lookup is required: if the layout lacks any of these ids, construction fails at that
   * line and none of the later fields are assigned.
   */
  public InCheckDscActivity_ViewBinding(InCheckDscActivity target, View source) {
    traget = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'", TextView.class);
    target.nsf = Utils.castView(Utils.findRequiredView(source, R.id.tv_nsf, "field 'nsf'"), R.id.tv_nsf, "field 'nsf'", TextView.class);
    target.nsfy = Utils.castView(Utils.findRequiredView(source, R.id.tv_nsfy, "field 'nsfy'"), R.id.tv_nsfy, "field 'nsfy'", TextView.class);
    target.nsr = Utils.castView(Utils.findRequiredView(source, R.id.tv_nsr, "field 'nsr'"), R.id.tv_nsr, "field 'nsr'", TextView.class);
    target.zhpj = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhpj, "field 'zhpj'"), R.id.tv_zhpj, "field 'zhpj'", TextView.class);
    target.cjf = Utils.castView(Utils.findRequiredView(source, R.id.tv_cjf, "field 'cjf'"), R.id.tv_cjf, "field 'cjf'", TextView.class);
    target.sfcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_sfcc, "field 'sfcc'"), R.id.tv_sfcc, "field 'sfcc'", TextView.class);
  }

  @Override
  public void unbind() {
    InCheckDscActivity target = traget;
    // Unbinding twice throws, because the first call nulls traget before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    traget = null;

    target.title = null;
    target.nsf = null;
    target.nsfy = null;
    target.nsr = null;
    target.zhpj = null;
    target.cjf = null;
    target.sfcc = null;
  }
}
