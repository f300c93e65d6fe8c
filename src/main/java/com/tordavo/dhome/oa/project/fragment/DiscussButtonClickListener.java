/*
 * Routes clicks on discuss_button, which the binding wires without any fragment field, to
 * DiscussFragment.onClickView with the clicked view.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiscussButtonClickListener extends DebouncingOnClickListener {
  public final DiscussFragment fragment;

  public DiscussButtonClickListener(DiscussFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickView) {
    fragment.onClickView(clickView);
  }
}
