/*
 * Attached to project_detail_group, the only clickable view whose fragment field is a TextView.
 * doClick forwards the view to fragment.onClickView.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GroupClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public GroupClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
