/*
 * Listener for the contract_detail_sheng_rl row. Its doClick forwards the view to the shared
 * onClickView method of the stored activity.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShengClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public ShengClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
