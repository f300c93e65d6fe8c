/*
 * Connects InviteDscActivity's view fields to the views found by id under source, and sends title
 * and next clicks to onViewClicked. findRequiredView and castView throw if a view is missing or has
 * the wrong type. unbind can run only once: it nulls every field and detaches both click listeners.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.utils.CountDownProgressBar;
import com.tordavo.dhome.oa.view.InfoView;

/**
 * Holds the target and the two clickable views, because unbind needs those views again to detach
 * their listeners. Every other view goes straight into a field on the target.
 */
public class InviteDscActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  public InviteDscActivity target;

  /**
   * Kept only so unbind can remove the click listener; the next field on target is cleared
   * separately.
   */
  public View nextView;

  public View titleView;

  public InviteDscActivity_ViewBinding(final InviteDscActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the description string goes into the exception message, naming both
    // the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, naming the field, if the layout
    // supplies another type.
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // DebouncingOnClickListener passes a click through, then ignores further clicks until the main
    // thread runs its reset. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each line finds and casts in one step. The first missing or mistyped view stops the
    // constructor with an exception, so every field after it stays unset.
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", InfoView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", InfoView.class);
    target.company = Utils.castView(Utils.findRequiredView(source, R.id.company, "field 'company'"), R.id.company, "field 'company'", InfoView.class);
    target.ren = Utils.castView(Utils.findRequiredView(source, R.id.ren, "field 'ren'"), R.id.ren, "field 'ren'", InfoView.class);
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", InfoView.class);
    target.form = Utils.castView(Utils.findRequiredView(source, R.id.form, "field 'form'"), R.id.form, "field 'form'", InfoView.class);
    target.xianJia = Utils.castView(Utils.findRequiredView(source, R.id.xianJia, "field 'xianJia'"), R.id.xianJia, "field 'xianJia'", InfoView.class);
    target.zbJia = Utils.castView(Utils.findRequiredView(source, R.id.zbJia, "field 'zbJia'"), R.id.zbJia, "field 'zbJia'", InfoView.class);
    target.zbCompany = Utils.castView(Utils.findRequiredView(source, R.id.zbCompany, "field 'zbCompany'"), R.id.zbCompany, "field 'zbCompany'", InfoView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", InfoView.class);
    target.remark = Utils.castView(Utils.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'", EditText.class);
    target.gk = Utils.castView(Utils.findRequiredView(source, R.id.gk, "field 'gk'"), R.id.gk, "field 'gk'", EditText.class);
    target.pDate = Utils.castView(Utils.findRequiredView(source, R.id.pDate, "field 'pDate'"), R.id.pDate, "field 'pDate'", InfoView.class);
    target.viewCount = Utils.castView(Utils.findRequiredView(source, R.id.viewCount, "field 'viewCount'"), R.id.viewCount, "field 'viewCount'", TextView.class);
    target.countdown = Utils.castView(Utils.findRequiredView(source, R.id.countdown, "field 'countdown'"), R.id.countdown, "field 'countdown'", CountDownProgressBar.class);
    // title gets a click handler but no field, so the activity holds no reference to it.
    // onViewClicked has to tell title and next apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDscActivity target = this.target;
    // Checking target first makes a second unbind fail at once instead of touching views that are
    // already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call still reports the binding as cleared
    // even if a later step throws.
    this.target = null;

    target.next = null;
    target.status = null;
    target.name = null;
    target.company = null;
    target.ren = null;
    target.phone = null;
    target.form = null;
    target.xianJia = null;
    target.zbJia = null;
    target.zbCompany = null;
    target.date = null;
    target.remark = null;
    target.gk = null;
    target.pDate = null;
    target.viewCount = null;
    target.countdown = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    nextView.setOnClickListener(null);
    nextView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
