/*
 * Limits an edit field to decimal input and copies each valid value into a DepartModel's percent.
 */
package com.tordavo.dhome.oa.project.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tordavo.dhome.oa.project.model.DepartModel;

import app.support.CommonUtils;
import util.EditTextUtils;

public final class PercentTextWatcher implements TextWatcher {

    public final EditText editText;
    public final DepartModel model;
    public int selectionStart;
    public int selectionEnd;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The cursor positions are captured before any edit, because the rejected character is the
        // one just before the cursor.
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        if (!CommonUtils.isDecimal(editText.getText().toString())) {
            if (s.length() > 0) {
                // For example, 12a with the cursor at 3 deletes from index 2 to 3, leaving 12, and
                // then moves the cursor to the end.
                s.delete(selectionStart - 1, selectionEnd);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // An empty field leaves the model's previous percent as it was; otherwise a field holding
        // 12 sets the percent to 12.0.
        if (!EditTextUtils.isEmpty(editText)) {
            double percent = Double.parseDouble(editText.getText().toString().trim());
            model.setPercent(percent);
        }
    }

    public PercentTextWatcher(EditText editText, DepartModel model) {
        this.editText = editText;
        this.model = model;
    }
}
