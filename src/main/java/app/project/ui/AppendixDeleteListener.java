/*
 * Removes one contract appendix from the activity's baseFiles list when its delete button is
 * tapped, then redraws the list.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.project.model.ContractModel;

public final class AppendixDeleteListener implements View.OnClickListener {
    public final ContractModel.ListBean.BaseFilesBean file;
    public final ContractAppendixAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Removal goes by object, so the bean captured when the row was bound is the one dropped.
        adapter.activity.baseFiles.remove(file);
        adapter.notifyDataSetChanged();
    }

    public AppendixDeleteListener(final ContractAppendixAdapter adapter, final ContractModel.ListBean.BaseFilesBean file) {
        this.adapter = adapter;
        this.file = file;
    }
}
