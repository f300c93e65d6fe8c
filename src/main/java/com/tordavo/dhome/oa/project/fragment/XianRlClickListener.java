/*
 * Relays clicks from project_detail_xian_rl to fragment.onClickView via the doClick override. It
 * keeps no state besides its final fragment reference.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class XianRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public XianRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
