/*
 * Forwards a click on the search icon to ReimbursementActivity.onClickView;
 * DebouncingOnClickListener calls doClick and filters rapid repeated clicks.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReimbursementViewSearchClickListener extends DebouncingOnClickListener {

    private final ReimbursementActivity activity;

    public ReimbursementViewSearchClickListener(final ReimbursementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
