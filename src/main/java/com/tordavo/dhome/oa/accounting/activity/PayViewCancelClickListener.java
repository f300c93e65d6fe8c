/*
 * Forwards a click on the cancel view to PayActivity.onClickView, through
 * DebouncingOnClickListener's doClick, which filters rapid repeated clicks.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayViewCancelClickListener extends DebouncingOnClickListener {

    private final PayActivity activity;

    public PayViewCancelClickListener(final PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
