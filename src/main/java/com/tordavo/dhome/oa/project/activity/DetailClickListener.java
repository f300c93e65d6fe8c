/*
 * Listener for the contract_detail_detail_rl row. Its doClick sends the clicked view to the same
 * onClickView that every contract-detail listener calls.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public DetailClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
