/*
 * Keeps a person's percentage in step with its EditText. After each edit, a character that makes
 * the text non-numeric is removed, and the parsed value is written to the bean.
 */
package app.project.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import util.EditTextUtils;

import app.support.CommonUtils;

import com.tordavo.dhome.oa.project.model.PersonModel;

public final class PercentTextWatcher implements TextWatcher {
    public final PersonModel.ListBean bean;
    public final EditText et;
    public int editStart;
    public int editEnd;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable it) {
        editStart = et.getSelectionStart();
        editEnd = et.getSelectionEnd();
        // drop the last typed character when the text is no longer a valid number
        if (!CommonUtils.isDecimal(et.getText().toString()) && it.length() > 0 && editStart > 0) {
            it.delete(editStart - 1, editEnd);
            // Writing the text back runs this watcher again with the shortened text, and the
            // cursor is then moved to the end.
            et.setText(it);
            et.setSelection(it.length());
        }
        if (!EditTextUtils.isEmpty(et)) {
            double precent = Double.parseDouble(et.getText().toString().trim());
            bean.setPrecent(precent);
        }
    }

    public PercentTextWatcher(EditText et, PersonModel.ListBean bean) {
        this.et = et;
        this.bean = bean;
    }
}
