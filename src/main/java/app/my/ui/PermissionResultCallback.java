/*
 * Outcome handler for the feedback image permissions. On success it records the "fk" key and opens
 * the picture selector with Glide image loading, limited to the slots left out of ten. On failure
 * it may point the user to the app's settings.
 */
package app.my.ui;

import android.content.Context;

import com.tordavo.dhome.oa.my.activity.FeedBackActivity;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.luck.picture.lib.config.PictureSelectionConfig;

import app.cache.CacheUtils;
import app.permission.ContextProviders;
import app.picture.PictureContext;
import app.selector.PictureSelectionModel;
import app.support.PermissionUtils;

public final class PermissionResultCallback implements PermissionUtils.PermissionCallback {
  public final FeedBackActivity activity;

  public final String[] permissions;

  @Override
  public final void onRequestFailed(Context context) {
    String[] requested = this.permissions;
    // The settings dialog appears only when checkPermissions returns true for the requested array;
    // otherwise the failure passes silently.
    boolean denied = ContextProviders.checkPermissions(context, requested);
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
    PictureContext picture = new PictureContext(feedback);
    PictureSelectionModel selectionModel = new PictureSelectionModel(picture);
    int max = 10;
    int size = feedback.images.size();
    // The limit counts every list entry, including the empty add cell; for example, two photos
    // plus the placeholder give 10 - 3 = 7, which is written into config.s.
    max -= size;
    PictureSelectionConfig config = (PictureSelectionConfig) selectionModel.config;
    config.s = max;
    selectionModel.setImageEngine(GlideEngine.createGlideEngine());
    selectionModel.launch();
  }

  public PermissionResultCallback(FeedBackActivity activity, String[] permissions) {
    this.activity = activity;
    this.permissions = permissions;
  }
}
