/*
 * Set on project_detail_finish, the last view the binding looks up. doClick hands that view to
 * fragment.onClickView and does nothing else.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FinishClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public FinishClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
