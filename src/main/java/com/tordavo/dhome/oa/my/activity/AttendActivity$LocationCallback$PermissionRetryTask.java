/*
 * Shows the location permission prompt again at most once per activity. It returns when the
 * activity is finishing or destroyed or locationRetried is already set; otherwise it sets the flag
 * and passes a LocateTask.
 */
package com.tordavo.dhome.oa.my.activity;

/**
 * 定位权限问题处理
 */
public final class AttendActivity$LocationCallback$PermissionRetryTask implements Runnable {
    public final AttendActivity$LocationCallback callback;

    public AttendActivity$LocationCallback$PermissionRetryTask(AttendActivity$LocationCallback cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        if (callback.activity.isFinishing() || callback.activity.isDestroyed()) {
            return;
        }
        if (callback.activity.locationRetried) {
            return;
        }

        callback.activity.locationRetried = true;
        callback.activity.showPermissionDialog(new AttendActivity$LocationCallback$PermissionRetryTask$LocateTask(this));
    }
}
