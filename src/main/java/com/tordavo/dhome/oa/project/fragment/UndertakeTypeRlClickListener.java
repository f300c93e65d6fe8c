/*
 * Carries clicks from project_detail_undertake_type_rl to fragment.onClickView. Like every
 * listener here, it adds no logic of its own beyond that call.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UndertakeTypeRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public UndertakeTypeRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
