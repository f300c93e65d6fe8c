/*
 * Forwards each debounced click to IdentifyActivity.onClickView, which picks the action by view
 * id; the binding attaches it to confirm_pwd_clear.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmPwdClearClickListener extends DebouncingOnClickListener {
  public final IdentifyActivity activity;

  public ConfirmPwdClearClickListener(IdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickView(view);
  }
}
