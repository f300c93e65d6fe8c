/*
 * Forwards the search box's text to the event bus. After every edit, including one that empties
 * the box, the whole current text is posted as a ProjectEvent on the default EventBus for any
 * subscriber. The two other callbacks are left empty, so nothing is sent before or during a
 * change.
 */
package com.tordavo.dhome.oa.project.activity;

import android.text.Editable;
import android.text.TextWatcher;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class SearchTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        EventBus.getDefault().post(new ProjectEvent(s.toString()));
    }
}
