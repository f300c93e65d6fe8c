/*
 * Forwards a click on the new row to TrendFragment.onClickView, with the debouncing base dropping
 * quick repeat clicks.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewRlClickListener extends DebouncingOnClickListener {
  public final TrendFragment fragment;

  public NewRlClickListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
