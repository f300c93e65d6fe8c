/*
 * Forwards clicks on project_detail_end_rl, where the view binding attaches it, to
 * fragment.onClickView through the doClick hook of DebouncingClickListener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EndRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public EndRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
