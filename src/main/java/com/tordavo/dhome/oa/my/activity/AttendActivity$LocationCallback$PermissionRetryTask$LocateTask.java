/*
 * Runnable that PermissionRetryTask hands to showPermissionDialog; running it calls startLocation
 * on the activity reached through the retry task's callback.
 */
package com.tordavo.dhome.oa.my.activity;

public final class AttendActivity$LocationCallback$PermissionRetryTask$LocateTask implements Runnable {
    public final AttendActivity$LocationCallback$PermissionRetryTask retryTask;

    public AttendActivity$LocationCallback$PermissionRetryTask$LocateTask(AttendActivity$LocationCallback$PermissionRetryTask task) {
        retryTask = task;
    }

    @Override
    public final void run() {
        AttendActivity.startLocation(retryTask.callback.activity);
    }
}
