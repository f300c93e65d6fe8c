/*
 * Forwards clicks on project_detail_sheng_rl from doClick to the fragment's onClickView, holding
 * the fragment until unbind clears the view's listener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShengRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public ShengRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
