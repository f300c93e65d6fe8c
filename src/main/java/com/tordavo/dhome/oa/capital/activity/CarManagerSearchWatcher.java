/*
 * Watches the vehicle search box. After every edit, deletions included, it posts a ProjectEvent
 * holding the full current text through EventBus.getDefault().f; the other two hooks do nothing.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.text.Editable;
import android.text.TextWatcher;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class CarManagerSearchWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        EventBus.getDefault().post(new ProjectEvent(editable.toString()));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
