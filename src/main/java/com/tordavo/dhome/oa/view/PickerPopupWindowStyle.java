/*
 * Empty y3.a_2 implementation that initCompany passes as pickerOptions.d.
 */
package com.tordavo.dhome.oa.view;

public final class PickerPopupWindowStyle implements y3.a_2 {

	public PickerPopupWindowStyle() {
	}
}
