/*
 * Removes one archive from its DataModel's archive list on a delete tap and redraws the nested
 * archive list.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.project.model.DataModel;

public final class DataArchiveDeleteListener implements View.OnClickListener {
    public final DataModel.ArchiveModel model;
    public final DataArchiveAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The list comes from getArchiveModelList, the same getter ProjectDataAdapter uses to
        // build this adapter's data.
        adapter.dataModel.getArchiveModelList().remove(model);
        adapter.notifyDataSetChanged();
    }

    public DataArchiveDeleteListener(final DataArchiveAdapter adapter, final DataModel.ArchiveModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
