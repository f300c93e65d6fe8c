/*
 * Passes clicks on project_detail_detail_rl from doClick to fragment.onClickView, which must tell
 * this row apart from the others by the view it receives.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public DetailRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
