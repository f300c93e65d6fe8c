/*
 * Forwards clicks on the my_data_rl row to MyFragment.onClickView with the clicked view; the
 * debouncing base drops rapid repeated clicks.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyDataClickListener extends DebouncingOnClickListener {
  private final MyFragment fragment;

  public MyDataClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
