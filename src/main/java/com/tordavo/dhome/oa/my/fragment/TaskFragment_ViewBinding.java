/*
 * Binds TaskFragment's three view fields by looking up views by id in the given root and casting
 * them, and unbind sets them back to null so the fragment stops holding them.
 */
package com.tordavo.dhome.oa.my.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/***
 * @Desc:绑定 TaskFragment 中的视图字段。
 */
public class TaskFragment_ViewBinding implements Unbinder {
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing from the layout, and castView fails if the
        // view has the wrong type; the string names the field in that error.
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    }
    public TaskFragment target;

    @Override
    public final void unbind() {
        TaskFragment target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindRl = null;
        target.lv = null;
        target.refresh = null;
    }
}
