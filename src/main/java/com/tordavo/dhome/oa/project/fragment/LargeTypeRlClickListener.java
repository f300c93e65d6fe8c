/*
 * Attached to project_detail_large_type_rl, separate from the type row's listener. doClick
 * forwards the view unchanged to the fragment's onClickView method.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LargeTypeRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public LargeTypeRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
