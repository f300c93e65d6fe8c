/*
 * Routes clicks on the RelativeLayout project_detail_depart_rl to fragment.onClickView, keeping a
 * final reference to the fragment for as long as the view holds this listener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DepartRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public DepartRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
