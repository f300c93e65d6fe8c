/*
 * Removes a whole project data entry from the activity's dataModels list and redraws the
 * activity's list.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.project.model.DataModel;

public final class DataDeleteListener implements View.OnClickListener {
    public final DataModel model;
    public final ProjectDataAdapter adapter;

    @Override
    public final void onClick(View v) {
        adapter.activity.dataModels.remove(model);
        // The refresh goes through activity.adapter, not through the adapter this listener holds.
        adapter.activity.adapter.notifyDataSetChanged();
    }

    public DataDeleteListener(final ProjectDataAdapter adapter, final DataModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
