/*
 * Set on project_detail_cancel rather than on project_detail_cancel_rl. doClick forwards that view
 * to fragment.onClickView, which must recognise it from the view passed in.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public CancelClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
