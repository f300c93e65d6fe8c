/*
 * Forwards clicks handed to doClick by the DebouncingClickListener base to
 * MyApprovalActivity.onClickView. There the search id toggles search mode.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class SearchClickListener extends DebouncingClickListener {
    public final MyApprovalActivity activity;

    public SearchClickListener(MyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
