/*
 * Result handler for the location permission request on the attendance screen. Success clears the
 * activity's locationRetried flag and runs an optional follow-up. Failure either sends the user to
 * system settings or shows a short toast.
 */
package app.my.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordavo.dhome.oa.my.activity.AttendActivity;

import pub.devrel.easypermissions.EasyPermissions;
import app.support.PermissionUtils;

public final class LocationPermissionCallback implements PermissionUtils.PermissionCallback {
  public final AttendActivity activity;

  public final Runnable callback;

  @Override
  public final void onRequestFailed(Context context) {
    boolean denied;
    String fineLocation = "android.permission.ACCESS_FINE_LOCATION";
    // denied becomes true when EasyPermissions finds fine or coarse location permanently denied;
    // the toast path runs only when neither is.
    if (!EasyPermissions.permissionPermanentlyDenied(this.activity, fineLocation) && !EasyPermissions.permissionPermanentlyDenied(this.activity, "android.permission.ACCESS_COARSE_LOCATION")) {
      denied = false;
    } else {
      denied = true;
    }
    AttendActivity attendActivity = this.activity;
    if (denied) {
      PermissionUtils.showSettingsDialog("定位权限已被禁用，签到需要位置信息来校验考勤范围，请到系统设置中开启。", attendActivity, attendActivity.locationPermissions);
    } else {
      Toast.makeText(attendActivity.activity, "未授予定位权限，无法定位签到", 0).show();
    }
  }

  @Override
  public final void onSuccess() {
    // The callback may be null; in that case success only resets the flag.
    this.activity.locationRetried = false;
    Runnable runnable = this.callback;
    if (runnable != null) {
      runnable.run();
    }
  }

  public LocationPermissionCallback(AttendActivity activity, Runnable callback) {
    this.activity = activity;
    this.callback = callback;
  }
}
