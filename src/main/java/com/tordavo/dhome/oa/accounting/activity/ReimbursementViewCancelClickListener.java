/*
 * Forwards a click on the cancel view to ReimbursementActivity.onClickView, through
 * DebouncingOnClickListener's doClick, which filters rapid repeated clicks.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReimbursementViewCancelClickListener extends DebouncingOnClickListener {

    private final ReimbursementActivity activity;

    public ReimbursementViewCancelClickListener(final ReimbursementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
