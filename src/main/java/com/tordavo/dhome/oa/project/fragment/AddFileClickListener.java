/*
 * Forwards clicks on the add-file row to ProjectDataFragment.onClickView, which starts
 * ProjectDataActivity when the view id is add_file_rl.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddFileClickListener extends DebouncingOnClickListener {
  public final ProjectDataFragment fragment;

  public AddFileClickListener(ProjectDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
