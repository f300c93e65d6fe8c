/*
 * Listener for the contract_detail_signer_rl row. On doClick it calls the target activity's
 * onClickView with the view that was clicked.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SignerClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public SignerClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
