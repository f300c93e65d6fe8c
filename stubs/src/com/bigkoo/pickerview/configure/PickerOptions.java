/*
 * Plain stand-in for the Android-PickerView (com.contrarywind:Android-PickerView 4.x, not on Maven
 * Central) class of this name, used by this build; only the members the app calls.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public CustomListener customListener;

    public int option1;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public boolean isCenterLabel = true;

    public Context context;
    public int layoutRes;
    public ViewGroup decorView;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm;
    public int textColorCancel;
    public int bgColorTitle;
    public int textSizeContent = 18;
    public int textColorCenter;
    public int dividerColor;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isDialog;

    /**
     * buildType is ignored here, so layoutRes stays 0, unlike the library, whose constructor picks
     * its options or time layout from the build type.
     */
    public PickerOptions(int buildType) {
    }
}
