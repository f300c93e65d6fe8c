/*
 * Forwards clicks on the company_rl row to MyFragment.onClickView with the clicked view; the
 * debouncing base drops rapid repeated clicks.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CompanyClickListener extends DebouncingOnClickListener {
  private final MyFragment fragment;

  public CompanyClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
