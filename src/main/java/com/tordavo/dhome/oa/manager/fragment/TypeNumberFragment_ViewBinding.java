/*
 * Fills TypeNumberFragment's three view fields from an inflated view and nulls them again in
 * unbind. findRequiredView and castView throw if an id is missing from fragment_goods or has a
 * different widget type, so that layout must contain all three ids.
 */
package com.tordavo.dhome.oa.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TypeNumberFragment_ViewBinding implements Unbinder {
    public TypeNumberFragment target;

    public TypeNumberFragment_ViewBinding(TypeNumberFragment target, View source) {
        this.target = target;

        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        TypeNumberFragment target = this.target;
        // target is nulled on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindRl = null;
        target.lv = null;
        target.refresh = null;
    }
}
