/*
 * Hides a CapitalListFragment's src image view on click, the same behavior GoodsSrcClickListener
 * gives GoodsFragment.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;

public final class CapitalListSrcClickListener implements View.OnClickListener {
    public final CapitalListFragment fragment;

    public CapitalListSrcClickListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        fragment.src.setVisibility(View.GONE);
    }
}
