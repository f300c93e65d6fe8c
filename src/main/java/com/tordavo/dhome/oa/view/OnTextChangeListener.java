/*
 * Callback receiving a TextView and the text it now holds.
 */
package com.tordavo.dhome.oa.view;

public interface OnTextChangeListener {
    void onTextChanged(TextView tv, CharSequence s);
}
