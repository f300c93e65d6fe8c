/*
 * Connects ProjectProcessActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It gives confirm,
 * project_progress_rl and cancel debouncing listeners that all call onClickView. unbind clears
 * those fields and listeners once and throws if called again.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectProcessActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null as already unbound.
     */
    public ProjectProcessActivity activity;
    public View confirmView;
    /**
     * project_progress_rl is both a field and a click source. Its clicks reach onClickView, whose
     * switch has cases only for cancel and confirm.
     */
    public View progressRowView;
    public View cancelView;

    public ProjectProcessActivity_ViewBinding(ProjectProcessActivity target, View source) {
        activity = target;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
        confirmView = view;
        view.setOnClickListener(new ProjectProcessConfirmListener(target));
        target.project_process_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_process_tv, "field 'project_process_tv'"), R.id.project_process_tv, "field 'project_process_tv'", TextView.class);
        // lv and refresh are read from project_process_lv and project_process_refresh, ids that
        // differ from the field names.
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.project_process_lv, "field 'lv'"), R.id.project_process_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.project_process_refresh, "field 'refresh'"), R.id.project_process_refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.project_progress_rl, "field 'project_progress_rl' and method 'onClickView'");
        target.project_progress_rl = Utils.castView(view, R.id.project_progress_rl, "field 'project_progress_rl'", LinearLayout.class);
        progressRowView = view;
        view.setOnClickListener(new ProjectProgressRowListener(target));
        // cancel has no field on the activity; its view is kept only so unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new ProjectProcessCancelListener(target));
    }

    @Override
    public final void unbind() {
        ProjectProcessActivity target = activity;
        // Guards against a second unbind, which would otherwise dereference views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.header = null;
        target.confirm = null;
        target.project_process_tv = null;
        target.lv = null;
        target.refresh = null;
        target.project_progress_rl = null;

        // Clearing the listeners stops the views from keeping the activity reachable through them.
        confirmView.setOnClickListener(null);
        confirmView = null;
        progressRowView.setOnClickListener(null);
        progressRowView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
