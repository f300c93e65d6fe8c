/*
 * TextWatcher that, after every edit, posts the whole current text as a ProjectEvent on
 * EventBus.getDefault(); its before and during callbacks do nothing.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.text.Editable;
import android.text.TextWatcher;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class OperateSearchWatcher implements TextWatcher {
  public OperateSearchWatcher() {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Posts once per edit, so typing five characters sends five events, each carrying the full
    // text so far.
    EventBus.getDefault().post(new ProjectEvent(s.toString()));
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }
}
