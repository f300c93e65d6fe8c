/*
 * Routes clicks on the discuss_speck view, bound in the fragment as the RecordButton discussBtn,
 * to DiscussFragment.onClickView.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpeckClickListener extends DebouncingOnClickListener {
  public final DiscussFragment fragment;

  public SpeckClickListener(DiscussFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
