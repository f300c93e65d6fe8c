/*
 * Runnable that shows a toast asking the user to grant the permission.
 */
package app.project.ui2;

import toast.ToastUtil;

public final class PermissionDeniedTip implements Runnable {

    @Override
    public void run() {
        ToastUtil.show("请授予权限，否则影响使用");
    }
}
