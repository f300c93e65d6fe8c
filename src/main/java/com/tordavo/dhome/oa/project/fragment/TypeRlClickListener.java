/*
 * Set on project_detail_type_rl by the binding. doClick passes the view to fragment.onClickView,
 * which serves every view this binding makes clickable.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TypeRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public TypeRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
