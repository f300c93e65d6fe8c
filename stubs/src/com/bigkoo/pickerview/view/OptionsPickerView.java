/*
 * Plain stand-in for the Android-PickerView (com.contrarywind:Android-PickerView 4.x, not on Maven
 * Central) class of this name, used by this build; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Lists the options as rows; the selected row (option1 at first) is drawn in the centre colour.
 * Tapping a row selects it, and confirm reports the selected index.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final LinearLayout list;
    private int selected;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        selected = pickerOptions.option1;
        list = new LinearLayout(pickerOptions.context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(pickerOptions.context);
        scroll.addView(list);
        initViews(scroll);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.optionsSelectListener != null && selected < list.getChildCount()) {
                    mPickerOptions.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
                }
                dismiss();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        list.removeAllViews();
        for (int i = 0; optionsItems != null && i < optionsItems.size(); i++) {
            final int index = i;
            TextView row = new TextView(mPickerOptions.context);
            row.setText(String.valueOf(optionsItems.get(i)));
            row.setTextSize(mPickerOptions.textSizeContent);
            row.setPadding(30, 20, 30, 20);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = index;
                    refresh();
                }
            });
            list.addView(row);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(i == selected ? mPickerOptions.textColorCenter : 0xFF999999);
        }
    }
}
