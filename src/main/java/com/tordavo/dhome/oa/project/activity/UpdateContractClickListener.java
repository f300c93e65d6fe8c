/*
 * Listener for update_contract_rl. doClick calls ContractDetailActivity.onClickView with the
 * clicked view, the same entry point every sibling listener uses.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateContractClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public UpdateContractClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
