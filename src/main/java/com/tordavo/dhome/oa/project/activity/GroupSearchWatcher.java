/*
 * Forwards every edit of the search box as the complete current text, wrapped in a ProjectEvent
 * and posted on the default EventBus; the other two callbacks do nothing.
 */
package com.tordavo.dhome.oa.project.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class GroupSearchWatcher implements TextWatcher{
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // publish the search text as a ProjectEvent
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProjectEvent(editable.toString()));
    }
}
