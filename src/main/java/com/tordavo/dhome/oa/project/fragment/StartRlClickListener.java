/*
 * Listener on project_detail_start_rl. doClick only calls fragment.onClickView with the clicked
 * view, mirroring EndRlClickListener for the end row.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public StartRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
