/*
 * The first listener the binding attaches, on project_detail_node_rl. doClick simply passes the
 * clicked view through to the fragment's onClickView.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NodeRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public NodeRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
