/*
 * Listener for the cancel view. doClick passes the clicked view unchanged to
 * ContractDetailActivity.onClickView, and the activity sorts out the click from there.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final ContractDetailActivity target;

  public CancelClickListener(ContractDetailActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClickView(p0);
  }
}
