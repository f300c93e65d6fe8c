/*
 * Turns every edit of a text field into a ProjectEvent holding the field's whole current text and
 * posts it to the default EventBus. The other two callbacks do nothing.
 */
package com.tordavo.dhome.oa.main.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import org.greenrobot.eventbus.EventBus;

public final class SearchTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EventBus.getDefault().post(new ProjectEvent(s.toString()));
    }
}
