/*
 * Hides GoodsFragment's src image view on click; initData attaches it, and
 * GoodsImageLoadClickListener is what shows the view.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;

public final class GoodsSrcClickListener implements View.OnClickListener {
    public final GoodsFragment fragment;

    public GoodsSrcClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        fragment.src.setVisibility(View.GONE);
    }
}
