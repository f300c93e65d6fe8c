/*
 * Starts picture selection for one project data row, after storing that row's position in the
 * activity's currentIndex.
 */
package app.project.ui;

import android.view.View;

import picture.PictureContext;
import v4.d_2;

import com.tordavo.dhome.oa.view.GlideEngine;

import adapter.BaseListAdapter;

public final class DataImagePickListener implements View.OnClickListener {
    public final BaseListAdapter.ViewHolder holder;
    public final ProjectDataAdapter adapter;

    @Override
    public final void onClick(View it) {
        // currentIndex is set before the builder is created, using the holder's position at click
        // time.
        adapter.activity.currentIndex = holder.position;
        PictureContext context = new PictureContext(adapter.activity);
        d_2 build = new d_2(context);
        build.b(GlideEngine.createGlideEngine());
        build.a();
    }

    public DataImagePickListener(final ProjectDataAdapter adapter, final BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
