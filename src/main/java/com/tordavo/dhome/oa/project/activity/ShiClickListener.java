/*
 * Listener for the contract_detail_shi_rl row. doClick calls target.onClickView, and the activity
 * chooses what to do by the view.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShiClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public ShiClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
