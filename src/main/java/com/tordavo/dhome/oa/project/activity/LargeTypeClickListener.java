/*
 * Listener for the contract_detail_large_type_rl row. doClick forwards the clicked view to
 * onClickView on the ContractDetailActivity it holds.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LargeTypeClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public LargeTypeClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
