/*
 * Empty CustomListener implementation that initCompany passes as pickerOptions.customListener.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

public final class PickerPopupWindowStyle implements CustomListener {

	public PickerPopupWindowStyle() {
	}

	@Override
	public void customLayout(View v) {
	}
}
