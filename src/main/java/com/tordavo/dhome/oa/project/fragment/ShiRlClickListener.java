/*
 * Listener for project_detail_shi_rl. Each doClick call is passed, with the same view, straight to
 * ProjectDetailFragment.onClickView.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShiRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public ShiRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
