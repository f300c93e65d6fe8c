/*
 * Keeps an EditText limited to decimal input and copies each valid value into a DepartModel's
 * percent. After every edit it checks the whole text with CommonUtils.isDecimal. On failure it
 * deletes the character just before the cursor, then parses the remaining text as a double.
 */
package app.project.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tordavo.dhome.oa.project.model.DepartModel;

import util.EditTextUtils;
import app.support.CommonUtils;

public final class PercentTextWatcher2 implements TextWatcher {
    /**
     * The cursor range is read fresh at the start of each afterTextChanged call.
     */
    public int selectionStart;
    public int selectionEnd;
    public final EditText editText;
    public final DepartModel model;

    public PercentTextWatcher2(EditText editText, DepartModel model) {
        this.editText = editText;
        this.model = model;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText et = editText;
        //获取光标
        selectionStart = et.getSelectionStart();
        selectionEnd = et.getSelectionEnd();
        if (!CommonUtils.isDecimal(et.getText().toString())) {//判断是否只包含了数字和小数点
            if (s.length() > 0 && selectionStart > 0) {
                // Deletes from one before the cursor up to the selection end. For example, typing
                // "a" after "12" with the cursor at 3 removes "a" and leaves "12". setText runs
                // this watcher again on the corrected text, and the cursor is then moved to the
                // end.
                s.delete(selectionStart - 1, selectionEnd);
                et.setText(s);
                et.setSelection(s.length());
            }

        }
        if (!EditTextUtils.isEmpty(editText)) {
            // The trimmed text must parse as a number. An empty field leaves the model's previous
            // percent in place.
            double percent = Double.parseDouble(editText.getText().toString().trim());
            model.setPercent(percent);
        }
    }
}
