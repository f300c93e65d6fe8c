/*
 * TextWatcher that posts a ProjectEvent holding the full current text through EventBus.getDefault().f after
 * every change to the field; the other two hooks do nothing.
 */
package com.tordavo.dhome.oa.accounting.activity;

import org.greenrobot.eventbus.EventBus;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class AccountSearchWatcher implements TextWatcher {
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		EventBus.getDefault().post(new ProjectEvent(s.toString()));
	}
}
