/*
 * Item click handler for a feedback image cell that acts only on the empty add cell. It requests
 * camera and album permissions, first showing a rationale dialog unless the "fk" key is already
 * stored; when the key is present, it asks directly.
 */
package app.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.my.activity.FeedBackActivity;

import cache.CacheUtils;
import app.support.DialogUtils;
import app.support.PermissionUtils;

public final class ImagePickClickListener implements View.OnClickListener {
  public final FeedbackImageAdapter adapter;
  public final String path;

  @Override
  public final void onClick(View v) {
    boolean empty = TextUtils.isEmpty(this.path);
    if (empty) {
      FeedBackActivity feedback = this.adapter.activity;
      int requestCode = FeedBackActivity.ZERO;
      feedback.getClass();
      String[] permissions = PermissionUtils.getCameraPermissions();
      FeedBackActivity context = feedback;
      String key = "fk";
      // PermissionResultCallback.onSuccess writes "fk" with CacheUtils.put, so the rationale
      // dialog appears before the first successful grant, and its confirm button runs the same
      // request through PermissionRationaleListener.
      boolean present = CacheUtils.contains(key);
      if (!present) {
        String title = "相机相册权限申请";
        String message = "该权限将用于上传反馈图片，点击前往授权";
        PermissionRationaleListener listener = new PermissionRationaleListener(feedback, permissions);
        DialogUtils.showConfirmDialog(title, message, listener);
      }else{
        PermissionResultCallback callback = new PermissionResultCallback(feedback, permissions);
        PermissionUtils.requestPermissions(context, callback, permissions);
      }
    }
  }

  public ImagePickClickListener(FeedbackImageAdapter adapter, String path) {
    this.adapter = adapter;
    this.path = path;
  }
}
