/*
 * Runnable that shows a toast telling the user the permission was granted.
 */
package app.project.ui2;

import toast.ToastUtil;

public final class PermissionGrantedTip implements Runnable {

    @Override
    public void run() {
        ToastUtil.show("授予权限成功");
    }
}
