/*
 * Listener for the contract_detail_type_rl row. doClick delegates to the activity's onClickView,
 * passing along the view it receives.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TypeClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public TypeClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
