/*
 * Forwards a click on the search icon to PayActivity.onClickView; DebouncingOnClickListener calls
 * doClick and filters rapid repeated clicks.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayViewSearchClickListener extends DebouncingOnClickListener {

    private final PayActivity activity;

    public PayViewSearchClickListener(final PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }
}
