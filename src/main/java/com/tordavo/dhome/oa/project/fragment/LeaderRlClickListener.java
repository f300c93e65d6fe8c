/*
 * Attached by ProjectDetailFragment_ViewBinding to project_detail_leader_rl. Its doClick override
 * passes the clicked view unchanged to the stored fragment's onClickView.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LeaderRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public LeaderRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
