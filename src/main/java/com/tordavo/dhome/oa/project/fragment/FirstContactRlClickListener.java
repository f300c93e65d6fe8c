/*
 * Attached to project_detail_first_contact_rl by the binding. This listener forwards each doClick
 * call, with its view, to the fragment's onClickView method.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FirstContactRlClickListener extends DebouncingOnClickListener {
  public final ProjectDetailFragment fragment;

  public FirstContactRlClickListener(ProjectDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClickView(view);
  }
}
