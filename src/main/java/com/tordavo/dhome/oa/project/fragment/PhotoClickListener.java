/*
 * Forwards clicks on the photo view to DiscussFragment.onClickView with the clicked view, by
 * overriding doClick of DebouncingOnClickListener.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhotoClickListener extends DebouncingOnClickListener {
  public final DiscussFragment fragment;

  public PhotoClickListener(DiscussFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
