/*
 * Forwards clicks on the my_message_rl row to MyFragment.onClickView with the clicked view; the
 * debouncing base drops rapid repeated clicks.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyMessageClickListener extends DebouncingOnClickListener {
  private final MyFragment fragment;

  public MyMessageClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
