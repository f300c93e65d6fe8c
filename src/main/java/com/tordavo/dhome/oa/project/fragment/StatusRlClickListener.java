/*
 * Sends clicks from project_detail_status_rl on to ProjectDetailFragment.onClickView, holding the
 * fragment in a final field until unbind detaches this listener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StatusRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public StatusRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
