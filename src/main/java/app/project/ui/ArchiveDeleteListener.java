/*
 * Removes an ArchiveModel from the contract detail activity's archiveFiles list on a delete tap
 * and redraws the archive list.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.tender.model.ArchiveModel;

public final class ArchiveDeleteListener implements View.OnClickListener {
    public final ArchiveModel model;
    public final ArchiveAppendixAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Removal goes by the model object captured at bind time, not by position.
        adapter.activity.archiveFiles.remove(model);
        adapter.notifyDataSetChanged();
    }

    public ArchiveDeleteListener(final ArchiveAppendixAdapter adapter, final ArchiveModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
