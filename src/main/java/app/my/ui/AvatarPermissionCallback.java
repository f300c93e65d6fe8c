/*
 * Handles the result of the permission request started from the avatar dialog: on success it
 * writes a cache entry and opens the picture selector on the activity; on failure it may send the
 * user to the app settings.
 */
package app.my.ui;

import android.content.Context;

import com.tordavo.dhome.oa.my.activity.MyInfoActivity;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.support.PermissionUtils;
import cache.CacheUtils;
import pub.devrel.easypermissions.EasyPermissions;

public final class AvatarPermissionCallback implements PermissionUtils.PermissionCallback {
    public final MyInfoActivity activity;
    public final String[] permissions;

    @Override
    public final void onSuccess() {
        // The cache entry is written before the selector is built, so it already exists when start
        // is called.
        CacheUtils.put("tx", "tx");
        // Open the picture selector for the avatar
        PictureSelector pictureContext = PictureSelector.create(activity);
        PictureSelectionModel builder = pictureContext.openGallery(PictureMimeType.ofImage());
        builder.selectionMode(PictureConfig.SINGLE);
        builder.imageEngine(GlideEngine.createGlideEngine());
        builder.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public final void onRequestFailed(Context context) {
        // The settings dialog appears only when EasyPermissions finds permanently denied some of these
        // permissions; otherwise the failure is dropped with no message.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, java.util.Arrays.asList(permissions))) {
            PermissionUtils.showSettingsDialog("没有该权限，此应用程序可能无法正常工作。打开应用设置以修改应用权限", activity, permissions);
        }
    }


    public AvatarPermissionCallback(MyInfoActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
