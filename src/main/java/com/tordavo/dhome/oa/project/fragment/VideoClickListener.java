/*
 * Passes clicks on the video view to DiscussFragment.onClickView, the same handler the photo,
 * send, speck and discuss views use.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideoClickListener extends DebouncingOnClickListener {
  public final DiscussFragment fragment;

  public VideoClickListener(DiscussFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
