/*
 * Forwards clicks on the system_set_rl row to MyFragment.onClickView with the clicked view; the
 * debouncing base drops rapid repeated clicks.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SystemSetClickListener extends DebouncingOnClickListener {
  private final MyFragment fragment;

  public SystemSetClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
