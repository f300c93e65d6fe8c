/*
 * Looks up the required remindRl view in a ProjectAttendFragment layout and casts it to
 * RelativeLayout; this binding keeps no fields, and its unbind always reports the bindings as
 * already cleared.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import app.init.Utils;

public class ProjectAttendFragment_ViewBinding implements Unbinder {
  public ProjectAttendFragment_ViewBinding(ProjectAttendFragment target, View source) {
    RelativeLayout remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
