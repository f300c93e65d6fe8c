/*
 * Listener for the contract_detail_sign_date_rl row. doClick only delegates, passing the clicked
 * view to ContractDetailActivity.onClickView.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SignDateClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public SignDateClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
