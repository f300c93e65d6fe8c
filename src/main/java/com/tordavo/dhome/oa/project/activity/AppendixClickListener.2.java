/*
 * Listener attached to contract_detail_appendix_tv. Its doClick override only forwards the clicked
 * view to the activity's shared onClickView handler.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class AppendixClickListener extends DebouncingClickListener {
  public final ContractDetailActivity target;

  public AppendixClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
