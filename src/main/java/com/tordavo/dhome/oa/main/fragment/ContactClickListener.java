/*
 * Forwards clicks to ContactFragment.onClickView, going through ButterKnife's
 * DebouncingOnClickListener so that quick repeated taps are filtered.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContactClickListener extends DebouncingOnClickListener {
    public final ContactFragment fragment;

    public ContactClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClickView(view);
    }
}
