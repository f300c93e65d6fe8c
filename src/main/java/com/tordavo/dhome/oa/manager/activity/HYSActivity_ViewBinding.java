/*
 * Binds HYSActivity's grid, date label, title and list fields to the layout. It routes both cancel
 * and confirm clicks to onClickView through separate listener objects, and unbind reverses every
 * assignment.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.TextView;

public class HYSActivity_ViewBinding implements Unbinder {
  public HYSActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners.
   */
  public View cancelView;

  public View confirmView;

  public HYSActivity_ViewBinding(final HYSActivity target, View source) {
    this.target = target;

    View view;
    target.attendGv = Utils.castView(Utils.findRequiredView(source, R.id.attend_gv, "field 'attendGv'"), R.id.attend_gv, "field 'attendGv'", GridView.class);
    target.attend_date = Utils.castView(Utils.findRequiredView(source, R.id.attend_date, "field 'attend_date'"), R.id.attend_date, "field 'attend_date'", TextView.class);
    // The header id is bound to the title field as the platform TextView, while attend_date uses
    // the app's own TextView type.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", android.widget.TextView.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new HYSCancelListener(target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickView'");
    confirmView = view;
    view.setOnClickListener(new HYSConfirmListener(target));
  }

  @Override
  public final void unbind() {
    HYSActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendGv = null;
    target.attend_date = null;
    target.title = null;
    target.listView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
