/*
 * Forwards clicks handed to doClick by the DebouncingOnClickListener base to
 * MyApprovalActivity.onClickView. There the search id toggles search mode.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClickListener extends DebouncingOnClickListener {
    public final MyApprovalActivity activity;

    public SearchClickListener(MyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
