/*
 * Binds the eight TextView fields of ProjectStatusFragment to views found by id under a root view,
 * and clears them again on unbind. The constructor performs every lookup at once, each passing the
 * layout id plus a field-name string to Butter Knife's Utils. unbind nulls both the stored target and
 * the fragment's fields, and may run only once per binding.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class ProjectStatusFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set in the constructor and set to null by unbind,
     * which uses that null to detect a second call.
     */
    public ProjectStatusFragment target;

    public ProjectStatusFragment_ViewBinding(ProjectStatusFragment target, View source) {
        this.target = target;

        // Each field goes through the same pair of calls: findRequiredView by id, then castView to
        // TextView. The same id and 'field ...' label are repeated so both calls get them.
        target.project_status_name = Utils.castView(Utils.findRequiredView(source, R.id.project_status_name, "field 'project_status_name'"), R.id.project_status_name, "field 'project_status_name'", TextView.class);
        target.project_status_money = Utils.castView(Utils.findRequiredView(source, R.id.project_status_money, "field 'project_status_money'"), R.id.project_status_money, "field 'project_status_money'", TextView.class);
        target.project_status_type = Utils.castView(Utils.findRequiredView(source, R.id.project_status_type, "field 'project_status_type'"), R.id.project_status_type, "field 'project_status_type'", TextView.class);
        target.project_status_progress = Utils.castView(Utils.findRequiredView(source, R.id.project_status_progress, "field 'project_status_progress'"), R.id.project_status_progress, "field 'project_status_progress'", TextView.class);
        target.project_status_contract = Utils.castView(Utils.findRequiredView(source, R.id.project_status_contract, "field 'project_status_contract'"), R.id.project_status_contract, "field 'project_status_contract'", TextView.class);
        target.project_status_invoice_money = Utils.castView(Utils.findRequiredView(source, R.id.project_status_invoice_money, "field 'project_status_invoice_money'"), R.id.project_status_invoice_money, "field 'project_status_invoice_money'", TextView.class);
        target.project_status_account = Utils.castView(Utils.findRequiredView(source, R.id.project_status_account, "field 'project_status_account'"), R.id.project_status_account, "field 'project_status_account'", TextView.class);
        target.project_status_num = Utils.castView(Utils.findRequiredView(source, R.id.project_status_num, "field 'project_status_num'"), R.id.project_status_num, "field 'project_status_num'", TextView.class);
    }

    @Override
    public final void unbind() {
        ProjectStatusFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        target.project_status_name = null;
        target.project_status_money = null;
        target.project_status_type = null;
        target.project_status_progress = null;
        target.project_status_contract = null;
        target.project_status_invoice_money = null;
        target.project_status_account = null;
        target.project_status_num = null;
    }
}
