/*
 * Binds and clears the three views that AllProjectFragment uses: the constructor looks up each one
 * by id in the given root view and casts it, and unbind sets the fields back to null.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;

public class AllProjectFragment_ViewBinding implements Unbinder {

    public AllProjectFragment target;

    public AllProjectFragment_ViewBinding(AllProjectFragment target, View source) {
        // Each lookup is required, so a missing id or a view of the wrong type fails here rather
        // than showing up later as a null field.
        this.target = target;
        // Field injections.
        target.remindRl = Utils.castView(
                Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"),
                R.id.remindRl,
                "field 'remindRl'",
                android.widget.RelativeLayout.class
        );
        target.lv = Utils.castView(
                Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"),
                R.id.fragment_lv,
                "field 'lv'",
                android.widget.ListView.class
        );
        target.refresh = Utils.castView(
                Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"),
                R.id.fragment_refresh,
                "field 'refresh'",
                com.scwang.smart.refresh.layout.SmartRefreshLayout.class
        );
    }

    @Override
    public final void unbind() {
        AllProjectFragment target = this.target;
        // Setting target to null before clearing the fields makes a second unbind throw instead of
        // silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Field unbindings.
        target.remindRl = null;
        target.lv = null;
        target.refresh = null;
    }
}
