/*
 * Hands clicks on the send view to the held DiscussFragment's onClickView, passing the clicked
 * view so the fragment can tell views apart.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendClickListener extends DebouncingOnClickListener {
  public final DiscussFragment fragment;

  public SendClickListener(DiscussFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
