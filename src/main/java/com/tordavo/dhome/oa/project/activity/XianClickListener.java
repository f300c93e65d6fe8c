/*
 * Listener for the contract_detail_xian_rl row. doClick passes the clicked view through to
 * ContractDetailActivity.onClickView and does nothing else.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class XianClickListener extends DebouncingOnClickListener {
  public final ContractDetailActivity target;

  public XianClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
