/*
 * Keeps a contact's percentage in step with its edit box. After each edit it drops an invalid
 * keystroke and, when the box is not empty, parses the text and stores it on the bean through
 * setPrecent.
 */
package app.project.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import util.EditTextUtils;

import com.tordavo.dhome.oa.project.model.PersonModel;

import app.support.CommonUtils;

public final class PercentTextWatcher implements TextWatcher {

    public final EditText editText;

    public final PersonModel.ListBean bean;

    public int editStart, editEnd;

    public PercentTextWatcher(EditText editText, PersonModel.ListBean bean) {
        this.editText = editText;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText mEditText = editText;
        // The caret range is read before any change, so the delete below removes the character
        // just before the caret.
        editStart = mEditText.getSelectionStart();
        editEnd = mEditText.getSelectionEnd();
        // remove the character just typed when the text is no longer a valid number
        if (!CommonUtils.isDecimal(mEditText.getText().toString()) && s.length() > 0 && editStart > 0)  {
            // Example: with "12" and the caret at 2, typing "a" gives "12a" with selection 3..3,
            // so delete(2, 3) leaves "12". setText runs this watcher again on the cleaned text,
            // and the caret then moves to the end.
            s.delete(editStart - 1, editEnd);
            mEditText.setText(s);
            mEditText.setSelection(s.length());
        }
        if (!EditTextUtils.isEmpty(mEditText)) {
            double d = Double.parseDouble(mEditText.getText().toString().trim());
            bean.setPrecent(d);
        }
    }
}
