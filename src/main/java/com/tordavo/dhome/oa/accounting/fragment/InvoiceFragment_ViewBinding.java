/*
 * Fills the three view fields of an InvoiceFragment from a root view by id, and sets them back to
 * null on unbind.
 */
package com.tordavo.dhome.oa.accounting.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InvoiceFragment_ViewBinding implements Unbinder {
    public InvoiceFragment target;

    public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
        this.target = target;

        // Each lookup passes the id, a field description and the expected view class to the c_2
        // helpers.
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        InvoiceFragment target = this.target;
        // target is set to null on the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindRl = null;
        target.lv = null;
        target.refresh = null;
    }
}
