/*
 * Positive button handler for the camera and album rationale dialog. It passes the stored
 * permissions array to PermissionUtils.requestPermissions with a PermissionResultCallback, so
 * accepting the explanation leads into the same flow as a direct request.
 */
package app.my.ui;

import android.content.DialogInterface;

import com.tordavo.dhome.oa.my.activity.FeedBackActivity;

import app.support.PermissionUtils;

public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
  public final FeedBackActivity activity;

  public final String[] permissions;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int requestCode = FeedBackActivity.ZERO;
    FeedBackActivity feedback = this.activity;
    feedback.getClass();
    String[] requested = this.permissions;
    FeedBackActivity context = feedback;
    PermissionResultCallback callback = new PermissionResultCallback(feedback, requested);
    // The feedback activity serves both as the requesting context and as the callback's target.
    PermissionUtils.requestPermissions(context, callback, requested);
  }

  public PermissionRationaleListener(FeedBackActivity activity, String[] permissions) {
    this.activity = activity;
    this.permissions = permissions;
  }
}
