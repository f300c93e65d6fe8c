/*
 * Listener set on project_detail_contract_rl by the binding. Its doClick override hands the view
 * to fragment.onClickView without any checks.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContractRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public ContractRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
