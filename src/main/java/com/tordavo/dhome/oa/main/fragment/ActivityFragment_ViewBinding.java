/*
 * Looks up the three views that ActivityFragment declares with @BindView in the inflated layout,
 * casts each one to its declared type and stores it in the fragment. findRequiredView and castView
 * throw an exception naming the field if an id is missing or a view has another type.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFragment_ViewBinding implements Unbinder {
    public ActivityFragment target;

    public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
        this.target = target;

        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.activityLv = Utils.castView(Utils.findRequiredView(source, R.id.activity_lv, "field 'activityLv'"), R.id.activity_lv, "field 'activityLv'", ListView.class);
        target.activity_refresh = Utils.castView(Utils.findRequiredView(source, R.id.activity_refresh, "field 'activity_refresh'"), R.id.activity_refresh, "field 'activity_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        ActivityFragment target = this.target;
        // Guards against a second unbind; after the first call target is null, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindRl = null;
        target.activityLv = null;
        target.activity_refresh = null;
    }
}
