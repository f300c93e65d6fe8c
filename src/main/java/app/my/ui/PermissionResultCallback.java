/*
 * Outcome handler for the feedback image permissions. On success it records the "fk" key and opens
 * the picture selector with Glide image loading, limited to the slots left out of ten. On failure
 * it may point the user to the app's settings.
 */
package app.my.ui;

import android.content.Context;

import com.tordavo.dhome.oa.my.activity.FeedBackActivity;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.support.PermissionUtils;
import cache.CacheUtils;
import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionResultCallback implements PermissionUtils.PermissionCallback {
  public final FeedBackActivity activity;

  public final String[] permissions;

  @Override
  public final void onRequestFailed(Context context) {
    String[] requested = this.permissions;
    // The settings dialog appears only when EasyPermissions finds some of the requested array
    // permanently denied; otherwise the failure passes silently.
    boolean denied = EasyPermissions.somePermissionPermanentlyDenied(this.activity, java.util.Arrays.asList(requested));
    if (denied) {
      String message = "没有该权限，此应用程序可能无法正常工作。打开应用设置以修改应用权限";
      FeedBackActivity feedback = this.activity;
      PermissionUtils.showSettingsDialog(message, feedback, requested);
    }
  }

  @Override
  public final void onSuccess() {
    FeedBackActivity feedback = this.activity;
    feedback.getClass();
    CacheUtils.put("fk", "fk");
    PictureSelector picture = PictureSelector.create(feedback);
    PictureSelectionModel selectionModel = picture.openGallery(PictureMimeType.ofImage());
    int max = 10;
    int size = feedback.images.size();
    // The limit counts every list entry, including the empty add cell; for example, two photos
    // plus the placeholder give 10 - 3 = 7, which is set as the maximum selection count.
    max -= size;
    selectionModel.maxSelectNum(max);
    selectionModel.imageEngine(GlideEngine.createGlideEngine());
    selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
  }

  public PermissionResultCallback(FeedBackActivity activity, String[] permissions) {
    this.activity = activity;
    this.permissions = permissions;
  }
}
