/*
 * Removes one department from the detail fragment's department list when its delete control is
 * tapped, then redraws the list through the fragment's department adapter.
 */
package app.project.ui2;

import android.view.View;

import com.tordavo.dhome.oa.project.model.DepartModel;

public final class DepartDeleteListener implements View.OnClickListener {

    public final DepartAdapter adapter;

    public final DepartModel model;

    public DepartDeleteListener(DepartAdapter adapter, DepartModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // remove(Object) drops only the first entry equal to this model, and the adapter must be
        // notified afterwards or the row stays on screen.
        adapter.fragment.departs.remove(model);
        adapter.fragment.departAdapter.notifyDataSetChanged();
    }
}
