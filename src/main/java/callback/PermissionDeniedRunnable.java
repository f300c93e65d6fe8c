/*
 * Posted to the UI thread by ContactDetailActivity when its activity-recognition permission request
 * ends; tells the user the outcome, as its onActivityResult does after the settings screen.
 */
package callback;

import toast.ToastUtil;

public final class PermissionDeniedRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtil.show("权限申请失败!");
    }
}
