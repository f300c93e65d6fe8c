/*
 * Starts picture selection for one project data row, after storing that row's position in the
 * activity's currentIndex.
 */
package app.project.ui;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;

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
        PictureSelector context = PictureSelector.create(adapter.activity);
        PictureSelectionModel build = context.openGallery(PictureMimeType.ofImage());
        build.imageEngine(GlideEngine.createGlideEngine());
        build.forResult(188);
    }

    public DataImagePickListener(final ProjectDataAdapter adapter, final BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
