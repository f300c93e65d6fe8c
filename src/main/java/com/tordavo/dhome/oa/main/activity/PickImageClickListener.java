/*
 * Opens the picture selector only when the clicked slot has no image path, which is the empty
 * placeholder. Before starting the selector for a result, it writes a count derived from the
 * current list into the selection config and sets the Glide image engine.
 */
package com.tordavo.dhome.oa.main.activity;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.view.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;


public final class PickImageClickListener implements View.OnClickListener {
    public final AddEventAdapter adapter;
    public final String imagePath;

    public PickImageClickListener(AddEventAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.imagePath)) {
            AddEventAdapter baseListAdapter = this.adapter;
            AddEventActivity addEventActivity = baseListAdapter.activity;
            PictureSelector pictureContext = PictureSelector.create(addEventActivity);
            PictureSelectionModel selectionRequest = pictureContext.openGallery(PictureMimeType.ofImage());
            // The list length includes the placeholder, so with two images plus the empty slot
            // (size 3) the value is 10 - 3 = 7.
            int i = 10 - baseListAdapter.activity.imagePaths.size();
            selectionRequest.maxSelectNum(i);
            selectionRequest.imageEngine(GlideEngine.createGlideEngine());
            selectionRequest.forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
