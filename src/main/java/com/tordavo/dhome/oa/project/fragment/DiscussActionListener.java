/*
 * Runs the follow-up to a permission request made for DiscussFragment, choosing the action by the
 * type given at construction. On success, type 1 toggles the fragment's discussing flag and swaps
 * which of its two input controls is visible. Type 2 opens a picture picker, and type 3 starts
 * VideoActivity for a result; other types do nothing.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tordavo.dhome.oa.video.VideoActivity;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import pub.devrel.easypermissions.EasyPermissions;
import app.support.PermissionUtils;

public final class DiscussActionListener implements PermissionUtils.PermissionCallback {

    public final DiscussFragment fragment;

    public final int type;

    public DiscussActionListener(DiscussFragment f, int t) {
        fragment = f;
        type =t;
    }

    @Override
    public final void onRequestFailed(Context context) {
        // Any of the four permissions still missing brings up the settings dialog, which gets the
        // fragment's permissions; the toast is shown in every case.
        boolean hasAllPermission=EasyPermissions.hasPermissions(context,Manifest.permission.RECORD_AUDIO) && EasyPermissions.hasPermissions(context,Manifest.permission.CAMERA) && EasyPermissions.hasPermissions(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) && EasyPermissions.hasPermissions(context,Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!hasAllPermission){
            PermissionUtils.showSettingsDialog("没有该权限，此应用程序可能无法正常工作。打开应用设置以修改应用权限",fragment.getActivity(),fragment.permissions);
        }
        Toast.makeText(fragment.activity, "请授予权限，否则影响使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess() {
        switch (type) {
            case 1:
                // Each success flips the mode, so discussBtn and discuss_disposeEt always end up
                // with opposite visibility.
                fragment.discussing = !fragment.discussing;
                if (fragment.discussing) {
                    fragment.discussBtn.setVisibility(View.VISIBLE);
                    fragment.discuss_disposeEt.setVisibility(View.GONE);
                } else {
                    fragment.discuss_disposeEt.setVisibility(View.VISIBLE);
                    fragment.discussBtn.setVisibility(View.GONE);
                }
                break;
            case 2:
                //图片
                // Opened from the fragment, so the picked pictures come back to its onActivityResult.
                PictureSelector pictureContext = PictureSelector.create(fragment);
                PictureSelectionModel selectionModel = pictureContext.openGallery(PictureMimeType.ofImage());
                selectionModel.maxSelectNum(9);
                selectionModel.imageEngine(GlideEngine.createGlideEngine());
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case 3:
                //视频
                fragment.startActivityForResult(new Intent(fragment.activity,VideoActivity.class),101);
                break;
        }
    }
}
