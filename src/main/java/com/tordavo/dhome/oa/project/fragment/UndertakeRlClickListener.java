/*
 * Bound to project_detail_undertake_rl. The doClick override does nothing but pass the tapped view
 * to the fragment's shared onClickView handler.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UndertakeRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public UndertakeRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
