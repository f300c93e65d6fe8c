/*
 * Handles project_detail_update, a view bound only for clicks, by passing it from doClick to
 * fragment.onClickView. The fragment has no field for this view.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public UpdateClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
