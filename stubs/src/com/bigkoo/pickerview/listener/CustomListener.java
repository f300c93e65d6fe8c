/*
 * Plain stand-in for the Android-PickerView (com.contrarywind:Android-PickerView 4.x, not on Maven
 * Central) class of this name, used by this build; only the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
