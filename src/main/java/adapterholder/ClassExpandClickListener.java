/*
 * Flips a course group's expanded flag and redraws the list, so ClassGroupAdapter rebinds the
 * arrow and lesson grid from the new flag.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.model.ClassModel;

public final class ClassExpandClickListener implements View.OnClickListener {
    public final ClassGroupAdapter adapter;
    public final ClassModel model;

    public ClassExpandClickListener(ClassGroupAdapter adapter, ClassModel model) {

        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.setShow(!model.isShow());
        adapter.notifyDataSetChanged();
    }
}
