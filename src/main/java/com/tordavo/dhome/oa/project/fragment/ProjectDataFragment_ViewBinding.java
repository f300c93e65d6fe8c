/*
 * Binds remindRl and dataLv of a ProjectDataFragment's layout into its fields and attaches an
 * AddFileClickListener to the add_file_rl row, which has no field of its own. unbind, allowed only
 * once, nulls the fields and detaches that listener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class ProjectDataFragment_ViewBinding implements Unbinder {
  public ProjectDataFragment target;

  /**
   * Kept only so that unbind can remove the listener from the add-file row.
   */
  public View addFileView;

  public ProjectDataFragment_ViewBinding(final ProjectDataFragment target, View source) {
    this.target = target;
    target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
    target.dataLv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_project_data_lv, "field 'dataLv'"), R.id.fragment_project_data_lv, "field 'dataLv'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.add_file_rl, "method 'onClickView'");
    addFileView = view;
    view.setOnClickListener(new AddFileClickListener(target));
  }

  @Override
  public final void unbind() {
    ProjectDataFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a repeated unbind throws at the check above.
    this.target = null;
    target.remindRl = null;
    target.dataLv = null;
    addFileView.setOnClickListener(null);
    addFileView = null;
  }
}
