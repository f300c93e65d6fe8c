/*
 * Text watcher for the business summary search box. Only afterTextChanged acts: on every edit it
 * posts a ProjectEvent holding the full current text, with no delay or filtering.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class BusinessSearchWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Broadcast the search text to the fragments
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProjectEvent(s.toString()));
    }

}
